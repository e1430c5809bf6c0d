// Readable name for the Compose UI Color (androidx.compose.ui.graphics.Color) and its packed value.
package app.ui.graphics

import androidx.compose.ui.graphics.Color

typealias ColorValue = Color

/** The colour's packed Long value. */
val Color.packed: Long get() = value.toLong()
