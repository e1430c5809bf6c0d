// Stand-in for Compose foundation's Modifier.background(color, shape) (androidx.compose.foundation.background), called with the modifier as an argument.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object BackgroundModifiers {
    /** modifier.background(color, shape) */
    @JvmStatic
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
