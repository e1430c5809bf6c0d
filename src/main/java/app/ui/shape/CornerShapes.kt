package app.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Corner radii of an element in layout order (start and end follow the layout direction). */
data class CornerShapes(
    val topStart: Dp = 0.dp,
    val topEnd: Dp = 0.dp,
    val bottomEnd: Dp = 0.dp,
    val bottomStart: Dp = 0.dp,
) {
    /** The radii as one shape. */
    val shape: RoundedCornerShape get() = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
}

/** The screen's corner radii under the name the corner code reads. */
val ScreenInfo.corners: WindowCorners get() = cornerRadii
