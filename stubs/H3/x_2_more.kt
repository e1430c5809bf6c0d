// Stand-in member of the minified Coil compose facade: SubcomposeAsyncImage (coil.compose.SubcomposeAsyncImage) called with a hand-passed composer.
package H3

import androidx.compose.runtime.invokeSlot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

/** SubcomposeAsyncImage(model, contentDescription, modifier, content); [content] is a compiled (scope, composer, changed) lambda. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun x_2.d(model: Any?, contentDescription: String?, modifier: Modifier, content: Any, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        SubcomposeAsyncImage(model, contentDescription, modifier) { invokeSlot(content, this, currentComposer, 0) }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
