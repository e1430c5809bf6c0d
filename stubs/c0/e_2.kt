// Stand-in for the minified Compose runtime composable-lambda helpers (androidx.compose.runtime.internal.composableLambda).
package c0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.FunctionBase

object e_2 {
    /**
     * rememberComposableLambda(key, tracked = true, block): the lambda kept in the composer's slot
     * table, handed out with the block's own arity (see [ArityLambda]).
     */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda = ArityLambda(composableLambda(composer, key, true, block), arityOf(block))

    private fun arityOf(block: Any): Int = when (block) {
        is FunctionBase<*> -> block.arity
        is Function3<*, *, *, *> -> 3
        is Function2<*, *, *> -> 2
        else -> 4
    }
}

/**
 * The runtime's ComposableLambda implements Function2 before Function3, so a Kotlin cast of it to a
 * three-argument function type (a scope content lambda) fails its arity check; this view reports
 * the wrapped block's arity and calls the remembered lambda.
 */
class ArityLambda(private val lambda: ComposableLambda, override val arity: Int) : ComposableLambda by lambda, FunctionBase<Any?>
