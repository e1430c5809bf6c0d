// Stand-in for the minified Compose UI Rect (androidx.compose.ui.geometry.Rect) and its fields.
package m0

import androidx.compose.ui.geometry.Rect

typealias c_2 = Rect

/** left */
val Rect.a: Float get() = left

/** top */
val Rect.b: Float get() = top

/** right */
val Rect.c: Float get() = right

/** bottom */
val Rect.d: Float get() = bottom
