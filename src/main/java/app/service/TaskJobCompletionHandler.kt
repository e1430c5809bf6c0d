package app.service

import com.mivetix.taskmanager.service.WorkerService
import logging.LogLevel
import logging.Logger

/**
 * Completion of a task's job in the service ([kind] 1): a failure other than a cancellation is
 * logged; the loop itself hands the failure to the task.
 */
internal class TaskJobCompletionHandler(private val service: WorkerService, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 1 && cause != null && cause !is kotlinx.coroutines.CancellationException && Logger.isEnabled()) {
            Logger.log(LogLevel.ERROR, "WorkerService", "Task failed in ${service.javaClass.simpleName}", cause)
        }
    }
}
