package app.ui.geometry

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Picks an element's corner radius from the screen's. */
object CornerResolver {
    /** The screen corner's [radius] when the element [touches] both edges of that corner, else square (0). */
    fun resolve(radius: Dp?, touches: Boolean): Dp = if (touches && radius != null) radius else 0.dp
}
