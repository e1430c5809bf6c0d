// Stand-in for the minified Compose UI DpSize builder (androidx.compose.ui.unit.DpSize(width, height)).
package X3

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object f {
    /** DpSize(width.dp, height.dp) */
    @JvmStatic
    fun a(width: Float, height: Float): DpSize = DpSize(width.dp, height.dp)
}
