// kotlin.coroutines.jvm.internal.SuspendLambda (i = create with the arguments swapped, k = invokeSuspend on the raw result)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package P8

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class i_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    /** create(value, completion). */
    abstract fun i(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    /** invokeSuspend, handed the raw (unboxed) result as the compiled code expects. */
    abstract fun k(result: Any?): Any?

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        i(completion as Continuation<Any?>, value) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = k(result.value)
}
