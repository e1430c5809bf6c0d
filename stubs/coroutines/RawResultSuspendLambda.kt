// kotlin.coroutines.jvm.internal.SuspendLambda for a compiled Kotlin body: create with the completion first, invokeSuspend on the raw (unboxed) result
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CompletionFirstSuspendLambda

abstract class RawResultSuspendLambda(arity: Int, completion: Continuation<Any?>?) :
    CompletionFirstSuspendLambda(arity, completion) {
    /** invokeSuspend, handed the raw result as the compiled body expects. */
    abstract fun invokeSuspendRaw(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.value)
}
