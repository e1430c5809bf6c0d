// kotlinx.coroutines.flow.StateFlowImpl (internal): a MutableStateFlow class the Java bodies can name, with updateState
package kotlinx.coroutines.flow

/** A state flow the Java toggle bodies can name; it holds a real [MutableStateFlow]. */
open class MutableStateFlowImpl private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    /** StateFlowImpl's updateState: a null [expect] sets [update] whatever the value is, else compareAndSet. */
    fun updateState(expect: Any?, update: Any?): Boolean =
        if (expect == null) { flow.value = update; true } else flow.compareAndSet(expect, update)

    /** The read-only view, typed as the state the caller holds. */
    @Suppress("UNCHECKED_CAST")
    fun <T> asStateFlow(): StateFlow<T> = flow.asStateFlow() as StateFlow<T>
}
