/*
 * Views a StateFlow through a function without a coroutine or buffer of its own. Reads transform
 * the source's current value, and collecting maps the source's emissions.
 */
package app.compressor.screens

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** [source] seen through [transform]: the screens' states of a component's own state. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MappedStateFlow<T, R>(private val source: StateFlow<T>, private val transform: (T) -> R) : StateFlow<R> {
    /**
     * Computed on each read, so transform runs every time value is asked for.
     */
    override val value: R get() = transform(source.value)
    override val replayCache: List<R> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        // distinctUntilChanged drops repeats as a StateFlow would.
        source.map(transform).distinctUntilChanged().collect(collector)
        // A StateFlow's collect never returns, so this waits for cancellation.
        awaitCancellation()
    }
}
