package app.billing

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow that still hands out the flow it wraps as [flow]: the toggle bodies
 * of the search screens (Java) read the current state through it.
 */
class ReadonlyState<T>(@JvmField val flow: MutableStateFlow<T>) : StateFlow<T> by flow
