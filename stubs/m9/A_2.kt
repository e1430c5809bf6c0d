// Stand-in for kotlinx.coroutines ReadonlyStateFlow (kotlinx.coroutines.flow.asStateFlow): a read-only view of a StateFlow.
package m9

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

typealias A_2 = StateFlow<Any?>

/** ReadonlyStateFlow(flow): the read-only view (a mutable flow is wrapped, a read-only one handed on). */
@Suppress("UNCHECKED_CAST")
fun A_2(flow: StateFlow<*>): StateFlow<Any?> =
    if (flow is MutableStateFlow<*>) (flow as MutableStateFlow<Any?>).asStateFlow() else flow as StateFlow<Any?>
