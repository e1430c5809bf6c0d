package app.task

import app.logging.LogLevel
import app.logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class ManagedDeferredTask(
    val task: BackgroundTask,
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

    // The names the worker service reads this task by.
    /** The task's own work. */
    val deferred: BackgroundTask get() = task

    /** The task, told when it is cancelled. */
    val callback: BackgroundTask get() = task

    /** Where the result goes to the caller waiting on [await]. */
    val results: Channel<TaskResult> get() = channel
    val result: Channel<TaskResult> get() = channel

    var isCompleted: Boolean
        @JvmName("isCompletedFlag") get() = completed
        @JvmName("setCompletedFlag") set(value) {
            completed = value
        }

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
