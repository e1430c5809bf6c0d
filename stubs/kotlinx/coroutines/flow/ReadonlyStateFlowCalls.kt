// kotlinx.coroutines.flow ReadonlyStateFlow(flow) (internal; what asStateFlow builds): a read-only view of a StateFlow
package kotlinx.coroutines.flow

/** ReadonlyStateFlow(flow): the read-only view (a mutable flow is wrapped, a read-only one handed on). */
@Suppress("UNCHECKED_CAST")
fun readonlyStateFlow(flow: StateFlow<*>): StateFlow<Any?> =
    if (flow is MutableStateFlow<*>) (flow as MutableStateFlow<Any?>).asStateFlow() else flow as StateFlow<Any?>
