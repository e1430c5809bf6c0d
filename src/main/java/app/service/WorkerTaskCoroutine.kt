package app.service

import app.logging.LogLevel
import app.logging.Logger
import app.task.ManagedDeferredTask
import app.task.progressNotifierJob
import com.mivetix.taskmanager.service.WorkerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal suspend fun WorkerService.runWorkerTask(
    scope: CoroutineScope,
    task: ManagedDeferredTask,
) {
    // The progress job runs in a child scope of the task's job: cancelling it at the end leaves
    // the task's job, and the result it has delivered, alone.
    @Suppress("NAME_SHADOWING") val scope = CoroutineScope(scope.coroutineContext + Job(scope.coroutineContext[Job]))
    if (Logger.isEnabled()) {
        Logger.log(LogLevel.VERBOSE, "WorkerService", "Start collecting progress", null)
    }

    val builder = notificationBuilder.value
    val deferred = task.deferred
    val progress = deferred.progress()
    // Launched before execute() so progress is reported while the task runs.
    scope.launch {
        progressNotifierJob(progress, builder)
    }

    if (Logger.isEnabled()) {
        Logger.log(LogLevel.VERBOSE, "WorkerService", "Start executing task", null)
    }
    // execute is declared to return a TaskResult, so the else branch below sees only a null.
    val result = deferred.execute()

    // Hands the result over to the managed task, or fails it when there is none
    if (Logger.isEnabled()) {
        Logger.log(LogLevel.VERBOSE, "ManagedDeferredTask", "onComplete", null)
    }
    // Marked completed before the result or failure is delivered.
    task.isCompleted = true
    if (result != null) {
        task.results.trySendElement(result)
    } else {
        task.results.closeWith(
            IllegalStateException("Result has wrong type: ${result?.javaClass?.name}"),
            false,
        )
    }
    // Cancelling the scope also stops the progress job launched above.
    scope.cancel()
}
