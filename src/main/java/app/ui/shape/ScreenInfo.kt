/*
 * Bundles a screen's corner radii with its width and height.
 */
package app.ui.shape

data class ScreenInfo(
    val cornerRadii: WindowCorners,
    val width: Int,
    val height: Int
)
