// Stand-in for the minified material3 Icon (androidx.compose.material3.Icon with a Painter) called with a hand-passed composer.
package Q

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object P_2 {
    /** Icon(painter, contentDescription, modifier, tint) */
    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { Icon(painter, contentDescription, modifier, tint) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
