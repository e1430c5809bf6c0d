package app.task

import app.logging.LogLevel
import app.logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class ManagedDeferredTask(
    val task: StorageRepository,
) {
    /**
     * Capacity one lets a single result be sent without waiting for a receiver.
     */
    val channel = Channel<TaskResult>(1)
    var started = true
    var completed = false
    var cancelled = false
    var failed = false
    var job: Job? = null

    /**
     * A failure passed to close, or cancellation, comes back as a failed Result instead of being
     * thrown.
     */
    suspend fun await(): Result<TaskResult> =
        runCatching {
            channel.receive()
        }

    fun cancel() {
        channel.cancel()
        job?.cancel()
        task.onCancel()
        cancelled = true
    }

    fun onError(error: Throwable) {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.VERBOSE, "ManagedDeferredTask", "onError", null)
        }
        failed = true
        channel.close(error)
    }
}
