/*
 * Runs a worker service's task queue. It first tries to move the service to the foreground, using
 * the data-sync type on API 29+, and records success in the service's isForeground flag. It then
 * repeatedly polls tasks from the task manager's queue under the queue's mutex. Each eligible task
 * runs as a lazily started coroutine in the service scope; a completion handler is attached, and
 * the coroutine is awaited inline, so tasks run one at a time. Cancellation and other failures
 * become task callbacks and result updates, and the service is stopped once awaitTask returns
 * false.
 */
package app.service

import androidx.core.app.ServiceCompatStartForeground
import android.content.pm.ServiceInfo
import android.os.Build
import app.task.ProgressNotifierJob
import com.mivetix.taskmanager.service.WorkerService
import coroutine.TaskElement
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import logging.LogLevel
import logging.Logger
import java.util.concurrent.CancellationException

private const val TAG = "WorkerService"

internal class WorkerTaskLoop(
    private val service: WorkerService
) {
    suspend operator fun invoke() {
        val apiLevel = Build.VERSION.SDK_INT
        // Below API 29 the value 0 is never passed anywhere, because the legacy startForeground
        // call takes no type.
        val foregroundType = if (apiLevel >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        } else {
            0
        }

        // Any exception from the foreground calls is logged and swallowed, so the loop still runs
        // with isForeground left unchanged.
        val isForegroundStarted: Boolean = try {
            val notification = service.foregroundNotification.value

            if (apiLevel >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompatStartForeground.startForegroundApi34(service, notification, foregroundType)
            } else if (apiLevel >= Build.VERSION_CODES.Q) {
                ServiceCompatStartForeground.startForegroundApi29(service, notification, foregroundType)
            } else {
                service.startForeground(ProgressNotifierJob.PROGRESS_NOTIFICATION_ID, notification)
            }

            if (Logger.isLoggable()) {
                Logger.log(LogLevel.VERBOSE, TAG, "Service make foreground", null)
            }
            true
        } catch (e: Exception) {
            if (Logger.isLoggable()) {
                Logger.log(
                    LogLevel.ERROR,
                    TAG,
                    "Unable make ${WorkerService::class.simpleName} foreground",
                    e
                )
            }
            false
        }

        if (isForegroundStarted) {
            service.isForeground.set(true)
        }

        if (Logger.isLoggable()) {
            Logger.log(LogLevel.VERBOSE, TAG, "Task loop started", null)
        }

        val taskManager = service.taskManager.value
        val queue = taskManager.queue

        // When the first awaitTask returns false, the service stops without entering the loop. A
        // true result is followed by a second awaitTask before the first poll.
        if (!queue.awaitTask()) {
            service.stop()
            return
        }

        while (queue.awaitTask()) {
            // 新しいタスクを取り出す
            val task = queue.mutex.withLock { queue.tasks.poll()!! }

            // タスクが実行待ちか確認する
            if (!task.started || task.completed || task.failed ||
                task.cancelled
            ) {
                continue
            }

            // タスクの実行を開始する
            if (Logger.isLoggable()) {
                Logger.log(LogLevel.VERBOSE, TAG, "Start task $task", null)
            }

            var isCancelled = false
            try {
                // LAZY start means the block does not run until await below starts it, after the
                // job and completion handler are attached.
                val job = service.scope.async(
                    TaskElement(task),
                    CoroutineStart.LAZY,
                    WorkerTaskCoroutineBlock(service, task)
                )
                if (Logger.isLoggable()) {
                    Logger.log(LogLevel.VERBOSE, "ManagedDeferredTask", "onStart", null)
                }
                task.job = job
                task.started = false
                job.invokeOnCompletion(TaskJobCompletionHandler(service, 1))
                // await suspends until this task finishes, rethrowing its failure or a
                // CancellationException, which the catches below tell apart.
                job.await()
            } catch (e: CancellationException) {
                isCancelled = true
            } catch (throwable: Throwable) {
                if (Logger.isLoggable()) {
                    Logger.log(LogLevel.ERROR, TAG, "Failed to execute task", throwable)
                }

                // Other throwables go to the task's own error handler, and the loop moves on to
                // the next task.
                task.onError(throwable)
            }

            // キャンセルされた場合はキャンセル処理を行う
            if (isCancelled) {
                if (Logger.isLoggable()) {
                    Logger.log(LogLevel.VERBOSE, TAG, "Job cancelled", null)
                }

                if (Logger.isLoggable()) {
                    Logger.log(LogLevel.VERBOSE, "ManagedDeferredTask", "onCancel", null)
                }
                task.callback.onCancel()
                task.job = null
                task.cancelled = true
                task.result.cancelWith(null)
            }
        }

        // Reached once awaitTask returns false.
        service.stop()
    }
}
