// Readable name for the Compose UI Constraints (androidx.compose.ui.unit.Constraints), as the tab bar layout names it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.unit

import androidx.compose.ui.unit.Constraints

typealias Dp = Constraints

/** The packed constraints value. */
val Constraints.value: Long get() = this.value

/** Constraints(value).maxHeight */
fun Constraints.Companion.maxHeight(value: Long): Int = Constraints(value).maxHeight
