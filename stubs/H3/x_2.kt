// Stand-in for the minified Coil compose image composables (coil.compose.AsyncImage, SubcomposeAsyncImageContent) called with a hand-passed composer.
package H3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

object x_2 {
    /**
     * SubcomposeAsyncImageContent(modifier): the compiled call passes the scope's own painter,
     * description, alignment, scale, alpha and filter as placeholders for their defaults.
     */
    @JvmStatic
    fun f(
        scope: SubcomposeAsyncImageScope, modifier: Modifier, painter: Any?, contentDescription: String?,
        alignment: Any?, contentScale: Any?, alpha: Float, clipToBounds: Boolean, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = { scope.SubcomposeAsyncImageContent(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** AsyncImage(model, contentDescription, modifier) */
    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { AsyncImage(model, contentDescription, modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
