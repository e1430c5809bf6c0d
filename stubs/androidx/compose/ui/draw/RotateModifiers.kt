// Stand-in for Compose UI's Modifier.rotate (androidx.compose.ui.draw.rotate), called with the modifier as an argument.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object RotateModifiers {
    /** modifier.rotate(degrees) */
    @JvmStatic
    fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
