package app.ui.shape

import androidx.compose.ui.unit.Dp

/** Radii of the display's rounded corners; null where the display reports none. */
data class WindowCorners(
    val topLeft: Dp?,
    val topRight: Dp?,
    val bottomRight: Dp?,
    val bottomLeft: Dp?,
)
