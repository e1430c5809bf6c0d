// Stand-in for the minified Compose UI Color class (androidx.compose.ui.graphics.Color): its named colours and copy(alpha).
package n0

import androidx.compose.ui.graphics.Color

object p_2 {
    /** Color.Black */
    val b: Color = Color.Black

    /** Color.White */
    val d: Color = Color.White

    /** Color.Transparent */
    val g: Color = Color.Transparent

    /** Color.Unspecified */
    val h_2: Color = Color.Unspecified

    /** color.copy(alpha = alpha) */
    @JvmStatic
    fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
