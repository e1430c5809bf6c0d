/*
 * Runs one large-file search for a SearchLargeFilesComponent and turns its outcome into that
 * component's state. It builds a request from the owner's search context and minimum size,
 * registers the task and keeps the returned handle on the owner. While the task runs, a child
 * coroutine turns its progress into loading states. When the task finishes, success becomes a
 * loaded state plus an analytics event, failure becomes a failed state, and the same Result is
 * returned.
 */
package app.billing

import app.analytics.EventParams
import app.locations.LocationResolver
import app.logging.LogLevel
import app.logging.Logger
import app.io.local.LocalPath
import app.search.LargeFilesRequest
import app.search.LargeFilesResult
import app.search.LargeFilesTask
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchLargeFilesCoroutine(
    private val owner: SearchLargeFilesComponent
) : suspend (CoroutineScope) -> Result<Any?> {

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        // The searcher's return is cast to LargeFilesTask, so any other type throws
        // ClassCastException before a task is registered.
        val task = owner.fileSearcher.invoke(
            LargeFilesRequest(LocalPath(LocationResolver.resolve(owner.searchContext)), owner.minFileSize)
        ) as LargeFilesTask
        val handle = owner.taskManager.addTask(task)
        owner.job = handle
        val progress = task.progress.asStateFlow()
        val progressJob = scope.launch(block = CollectorCoroutine(progress, owner))
        val result = handle.await()
        // Stopped before the final state is written, so the progress collector does not go on
        // replacing that state with loading states.
        progressJob.cancel(null)

        result.onSuccess { value ->
            val scanResult = value as LargeFilesResult
            // Log tag is the scope's simple class name. When that is null, as for anonymous
            // classes, the class name is cut after the last '$' and the last '.', and a trailing
            // Kt is removed. For example, app.billing.MainKt becomes Main.
            var tag: String? = kotlin.jvm.internal.ReflectionCalls.getOrCreateKotlinClass(scope.javaClass).getSimpleName()
            if (tag == null) {
                tag = scope.javaClass.name
                val baseName = kotlin.text.StringCalls.substringAfterLast(tag, '$')
                val shortName = kotlin.text.StringCalls.substringAfterLast(baseName, '.', baseName)
                if (shortName.length != 0) {
                    tag = kotlin.text.StringCalls.removeSuffix(shortName, "Kt")
                }
            }
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.VERBOSE, tag, "Find large files success", null)
            }
            val groups = scanResult.groups
            var totalSize = 0L
            val iter = groups.iterator()
            while (iter.hasNext()) {
                // Sizes are summed over all groups; for example, groups totalling 300 and 200 give
                // 500, which fills both size arguments of the loaded state.
                val size = SearchLargeFilesComponent.totalSize(iter.next().files, false)
                totalSize += size
            }
            // Compare-and-set retry: if another writer changes the value between the read and the
            // set, the loop rereads it and tries again.
            while (true) {
                val stateFlow = owner.stateFlow
                val current = stateFlow.value
                if (stateFlow.compareAndSet(current, SearchLoadedState(totalSize, totalSize, groups))) {
                    break
                }
            }
            val params = EventParams()
            val values = params.values
            values["TotalFilesSize"] = totalSize
            values["FilesCount"] = groups.sumOf { it.files.size }
            // FilesCount reports the number of files in all groups.
            AppMetrica.reportEvent("SearchLargeFiles: searched", values)
        }

        result.onFailure { error ->
            var tag: String? = kotlin.jvm.internal.ReflectionCalls.getOrCreateKotlinClass(scope.javaClass).getSimpleName()
            if (tag == null) {
                tag = scope.javaClass.name
                val baseName = kotlin.text.StringCalls.substringAfterLast(tag, '$')
                val shortName = kotlin.text.StringCalls.substringAfterLast(baseName, '.', baseName)
                if (shortName.length != 0) {
                    tag = kotlin.text.StringCalls.removeSuffix(shortName, "Kt")
                }
            }
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.VERBOSE, tag, "Search large files failed", error)
            }
            val stateFlow = owner.stateFlow
            while (true) {
                val current = stateFlow.value
                // error.message may be null, so the failed state can carry no text.
                if (stateFlow.compareAndSet(current, SearchFailedState(error.message))) {
                    break
                }
            }
        }
        return result
    }
}
