// kotlin.coroutines.jvm.internal.ContinuationImpl (k = invokeSuspend on the raw result)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package P8

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class c_2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /** invokeSuspend, handed the raw (unboxed) result as the compiled code expects. */
    abstract fun k(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = k(result.value)
}
