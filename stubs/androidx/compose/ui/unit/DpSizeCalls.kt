// Stand-in for Compose UI's DpSize(width, height) (androidx.compose.ui.unit.DpSize) with the sides in dp as plain numbers.
package androidx.compose.ui.unit

/** DpSize(width.dp, height.dp) */
fun DpSize(width: Float, height: Float): DpSize = DpSize(width.dp, height.dp)
