// A remembered composable lambda (androidx.compose.runtime.internal.rememberComposableLambda) for a child-stack content that renders each child with the app's StateContent.
package app.ui.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import app.navigation.NavEntry
import app.ui.StateContent

/** A child-stack content lambda, kept in the composer's slot table under [key], that renders each child with [content]. */
internal fun rememberStateContentLambda(key: Int, content: StateContent, composer: Composer): ComposableLambda {
    // A plain three-argument lambda: the runtime calls its block as a Function3 of arity 3, which a
    // composable lambda literal (itself a ComposableLambda, arity 2 first) would not pass.
    val block: (Any?, Composer, Int) -> Unit = { entry, childComposer, _ ->
        val body: @Composable () -> Unit = { content.Render(entry as NavEntry) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(childComposer, 0)
    }
    return composableLambda(composer, key, true, block)
}
