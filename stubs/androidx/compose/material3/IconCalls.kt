// Stand-in for material3 Icon with a Painter (androidx.compose.material3.Icon) in its compiled form, called with a hand-passed composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconCalls {
    /** Icon(painter, contentDescription, modifier, tint) */
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { Icon(painter, contentDescription, modifier, tint) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
