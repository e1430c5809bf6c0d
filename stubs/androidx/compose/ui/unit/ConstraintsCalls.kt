// Stand-in for Compose UI's Constraints.maxHeight (androidx.compose.ui.unit.Constraints) read through a static helper, as the tab bar layout does.
package androidx.compose.ui.unit

/** The constraints value itself (the code reads it before asking for the max height). */
val Constraints.value: Constraints get() = this

/** constraints.maxHeight */
fun Constraints.Companion.maxHeight(constraints: Constraints): Int = constraints.maxHeight
