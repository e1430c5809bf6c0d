// Stand-in for Compose foundation Image(painter, contentDescription, modifier) (androidx.compose.foundation.Image) called with a hand-passed composer.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object ImageCalls {
    /** Draws [painter] with [contentDescription] into [modifier]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Image(painter: Painter, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { androidx.compose.foundation.Image(painter, contentDescription, modifier) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
