/*
 * Coroutine body that collects a StateFlow until cancelled, giving each value to a case-0
 * StateUpdater that writes it into the owner's state.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class CollectorCoroutine(
    private val flow: StateFlow<Any?>,
    private val owner: SearchLargeFilesComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = StateUpdater(0, owner)
        flow.collect(collector)
    }
}
