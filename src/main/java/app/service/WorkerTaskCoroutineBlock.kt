package app.service

import app.task.ManagedDeferredTask
import com.mivetix.taskmanager.service.WorkerService
import kotlinx.coroutines.CoroutineScope

/** The body of one task's job in the service scope. */
internal class WorkerTaskCoroutineBlock(
    private val service: WorkerService,
    private val task: ManagedDeferredTask,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.runWorkerTask(scope, task)
    }
}
