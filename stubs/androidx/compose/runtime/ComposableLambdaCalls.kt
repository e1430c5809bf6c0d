// Composable lambda factories (androidx.compose.runtime.internal.rememberComposableLambda, composableLambdaInstance) as compiled code calls them: a hand-passed composer, R8's argument order.
package androidx.compose.runtime

import androidx.compose.runtime.internal.ArityLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.FunctionBase

object ComposableLambdaCalls {
    /**
     * rememberComposableLambda(key, tracked = true, block): the lambda kept in the composer's slot
     * table, handed out with the block's own arity (see [ArityLambda]).
     */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ArityLambda(composableLambda(composer, key, true, block), arityOf(block))

    /** composableLambdaInstance(key, tracked, block): a composable lambda outside any composition. */
    @JvmStatic
    fun composableLambdaInstance(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

    private fun arityOf(block: Any): Int = when (block) {
        is FunctionBase<*> -> block.arity
        is Function3<*, *, *, *> -> 3
        is Function2<*, *, *> -> 2
        else -> 4
    }
}
