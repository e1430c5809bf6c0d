// Compose runtime rememberComposableLambda (androidx.compose.runtime.internal.composableLambda) under the name composableLambda.
package app.ui.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.navigation.NavEntry
import app.ui.StateContent

/** The composable lambda kept in the composer's slot table under [key], updated to [block]. */
fun ComposableLambdas.composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    composableLambda(composer, key, true, block)

/** A child-stack content lambda that renders each child with [content]. */
internal fun ComposableLambdas.composableLambda(key: Int, content: StateContent, composer: Composer): ComposableLambda {
    // A plain Function3 (child, composer, changed): the runtime casts the block it wraps to Function3.
    val block = object : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(entry: Any?, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = { content.Render(entry as NavEntry) }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
    return composableLambda(composer, key, true, block)
}
