package app.task

import app.serialization.Progress
import kotlinx.coroutines.flow.StateFlow

/**
 * A long task that [TaskManager] queues and the worker service runs: its [progress], its work
 * ([execute]) and its cancellation. Each task names its own work method after what it does (scan,
 * compress, deleteFiles, loadResources) and hands [execute] to it; those names are declared here
 * so the tasks can override them, and fail for a task that doesn't do that work.
 */
interface BackgroundTask {
    val progress: StateFlow<Progress>

    /** The progress flow the service collects for the notification. */
    fun progress(): StateFlow<Progress> = progress

    fun observeState(): StateFlow<Progress> = progress

    suspend fun execute(): TaskResult

    fun onCancel()

    suspend fun scan(): TaskResult = unsupported("scan")

    suspend fun compress(): TaskResult = unsupported("compress")

    suspend fun deleteFiles(): TaskResult = unsupported("deleteFiles")

    suspend fun loadResources(): Unit = unsupported("loadResources")

    private fun unsupported(work: String): Nothing =
        throw UnsupportedOperationException("${javaClass.simpleName} has no $work work")
}
