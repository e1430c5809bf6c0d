package app.navstate

/**
 * Holds at most one child; null means the slot is empty.
 */
data class ChildSlot(val child: X3.a_2?)
