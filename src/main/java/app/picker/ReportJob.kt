/*
 * Coroutine block that collects the progress flow into a collector bound to the owner, suspending
 * until the flow completes or the collecting job is cancelled.
 */
package app.picker

import app.billing.StateUpdater as StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ReportJob(
    private val progress: Flow<*>,
    private val owner: SearchComponent,
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.collect(StateCollector(7, owner))
    }
}
