// Readable names for Compose UI Constraints (androidx.compose.ui.unit.Constraints) and its factory.
package app.ui.unit

import androidx.compose.ui.unit.Density

typealias Constraints = androidx.compose.ui.unit.Constraints

/** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
    androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight)

/** Density's Dp.roundToPx() called with the scope as receiver. */
fun Density.roundToPx(dp: androidx.compose.ui.unit.Dp): Int = dp.roundToPx()
