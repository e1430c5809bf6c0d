// Readable name for the Compose UI Constraints (androidx.compose.ui.unit.Constraints), as the tab bar layout names it.
package app.ui.unit

import androidx.compose.ui.unit.Constraints

typealias Dp = Constraints

/** The constraints value itself (the code reads it before asking for the max height). */
val Constraints.value: Constraints get() = this

/** constraints.maxHeight */
fun Constraints.Companion.maxHeight(constraints: Constraints): Int = constraints.maxHeight
