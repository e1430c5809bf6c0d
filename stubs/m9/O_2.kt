// kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl): value, compareAndSet (f), asStateFlow
package m9

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A state flow the Java toggle bodies can name; it holds a real [MutableStateFlow]. */
open class O_2 private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    /** compareAndSet. */
    fun f(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    /** StateFlowImpl's updateState: a null [expect] sets [update] whatever the value is, else compareAndSet. */
    fun i(expect: Any?, update: Any?): Boolean =
        if (expect == null) { flow.value = update; true } else flow.compareAndSet(expect, update)

    /** The read-only view, typed as the state the caller holds. */
    @Suppress("UNCHECKED_CAST")
    fun <T> asStateFlow(): StateFlow<T> = flow.asStateFlow() as StateFlow<T>
}
