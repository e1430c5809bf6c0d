// Stand-in for Coil's compose image composables (coil.compose.AsyncImage, SubcomposeAsyncImage, SubcomposeAsyncImageContent) in their compiled form, called with a hand-passed composer.
package coil.compose

import androidx.compose.runtime.invokeSlot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object AsyncImageCalls {
    /**
     * SubcomposeAsyncImageContent(modifier): the compiled call passes the scope's own painter,
     * description, alignment, scale, alpha and filter as placeholders for their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SubcomposeAsyncImageContent(
        scope: SubcomposeAsyncImageScope, modifier: Modifier, painter: Any?, contentDescription: String?,
        alignment: Any?, contentScale: Any?, alpha: Float, clipToBounds: Boolean, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = { scope.SubcomposeAsyncImageContent(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** AsyncImage(model, contentDescription, modifier) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { coil.compose.AsyncImage(model, contentDescription, modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** SubcomposeAsyncImage(model, contentDescription, modifier, content); [content] is a compiled (scope, composer, changed) lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SubcomposeAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            coil.compose.SubcomposeAsyncImage(model, contentDescription, modifier) { invokeSlot(content, this, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
