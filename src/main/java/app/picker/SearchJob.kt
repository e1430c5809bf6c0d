/*
 * Runs one storage scan for the search component and turns its outcome into state. It builds a
 * scanner over every storage root with the owner's current config, registers it as a repository
 * task and stores that task on the owner. It then launches ReportJob in the caller's scope to
 * forward progress while it awaits the task. On success the state becomes SearchFound and an
 * analytics event is sent; on failure it becomes SearchFailed with the error's message.
 */
package app.picker

import app.analytics.EventParams
import app.analytics.events.EventParamsFiller
import app.storage.paths.ScanPaths
import app.storage.roots.storageRoots
import app.storage.scan.ScanRequest
import app.storage.scan.ScanResult
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class SearchJob(
    private val owner: SearchComponent,
) : suspend (CoroutineScope) -> Result<ScanResult> {

    override suspend fun invoke(scope: CoroutineScope): Result<ScanResult> {
        val scanner = owner.scannerFactory(
            ScanRequest(ScanPaths(storageRoots(owner.context)), owner.config.value)
        )
        val search = owner.searchRepository.addTask(scanner)
        owner.searchTask = search
        // Follow the scanner's states while the search is running
        val job = scope.launch(block = ReportJob(scanner.progress, owner))
        val result = search.await().map { it as ScanResult }
        // Progress forwarding is stopped once the task has finished, so the launched collector
        // does not outlive this search.
        job.cancel()
        return result
            .onSuccess { data ->
                owner.stateValue.update {
                    SearchFound(
                        data.totalFilesSize,
                        data.selectedFilesSize,
                        data.groups,
                    )
                }
                val params = EventParams()
                EventParamsFiller(14, data).invoke(params)
                AppMetrica.reportEvent(
                    "SearchLargeFiles: searched",
                    params.attributes,
                )
            }
            .onFailure { e ->
                owner.stateValue.update { SearchFailed(e.localizedMessage) }
            }
    }


}
