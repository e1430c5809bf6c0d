package app.values

/** A new value for a [app.state.StateStore]. */
data class ValueEntry(val value: Any?)
