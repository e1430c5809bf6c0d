package app.task

import android.content.Context
import app.logging.LogLevel
import app.logging.Logger
import app.service.ServiceControl
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TaskManager(
    val context: Context,
) {
    val mutex = Mutex()
    val queue = TaskQueue()

    /**
     * Holding the mutex keeps queue insertion and the service start from interleaving between
     * callers.
     */
    suspend fun addTask(task: BackgroundTask): ManagedDeferredTask =
        mutex.withLock {
            ManagedDeferredTask(task).also { managedDeferredTask ->
                queue.add(managedDeferredTask)
                // Called for every added task, always after it is queued.
                try { ServiceControl.ensureStarted(context) } catch (e: Exception) {
                    // The service can't start, so the task leaves the queue and its caller gets the failure.
                    queue.tasks.remove(managedDeferredTask)
                    managedDeferredTask.onError(e)
                }
                // Falls back to the class name without package, outer class or "Kt" suffix.
                val tag =
                    TaskManager::class.simpleName ?: run {
                        val className = TaskManager::class.java.name
                        val afterDollar = className.substringAfterLast('$')
                        // E.g. "app.task.Outer$Inner" gives "Inner", and "app.task.TaskManagerKt"
                        // gives "TaskManager".
                        val shortName = afterDollar.substringAfterLast('.', afterDollar)
                        if (shortName.isNotEmpty()) shortName.removeSuffix("Kt") else className
                    }
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.VERBOSE, tag, "Added new task", null)
                }
            }
        }
}
