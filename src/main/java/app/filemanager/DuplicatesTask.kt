/*
 * Wraps DuplicatesFinder as a task that TaskManager can run and report on. execute starts a
 * collector that copies the finder's checkedFiles count into progress as text, runs the search,
 * and stops the collector whether the search returns or throws. scan does exactly the same work.
 */
package app.filemanager

import app.files.ItemActions
import app.serialization.NoneState
import app.serialization.Progress
import app.task.BackgroundTask
import app.task.TaskResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.coroutineScope

/** The duplicates search as a TaskManager task: runs [finder] and reports how many files it checked. */
class DuplicatesTask(private val finder: DuplicatesFinder) : BackgroundTask {
    override val progress = MutableStateFlow<Progress>(Progress(0, "", null, NoneState.INSTANCE))

    override fun onCancel() {}

    override suspend fun scan(): Result = execute()

    override suspend fun execute(): Result = coroutineScope {
        val counter = finder.checkedFiles.onEach { checked ->
            progress.value = Progress(0, checked.toString(), null, NoneState.INSTANCE)
        }.launchIn(this)
        try {
            Result(finder.find())
        } finally {
            // Collecting a StateFlow never ends by itself, so without this cancel coroutineScope
            // would wait on the collector forever and execute would never return.
            counter.cancel()
        }
    }

    /** The groups of identical files. */
    data class Result(val groups: List<ItemActions>) : TaskResult
}
