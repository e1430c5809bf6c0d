// Stand-in for Compose UI Modifier.clip (androidx.compose.ui.draw.clip) as the compiled code calls it, with the modifier as the first argument.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ClipCalls {
    /** modifier.clip(shape) */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
