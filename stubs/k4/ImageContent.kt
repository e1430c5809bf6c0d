// Compose foundation Image(painter, contentDescription, modifier) with a hand-passed composer (k4.f.d)
package k4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Draws [painter] with [contentDescription] into [modifier]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun imageContent(painter: Painter, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { Image(painter, contentDescription, modifier) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
