package app.task

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The tasks waiting for the worker service, first in first out. The service takes them under
 * [mutex] and stops once [awaitTask] finds none left.
 */
class TaskQueue {
    val mutex = Mutex()
    val tasks: Queue<ManagedDeferredTask> = ConcurrentLinkedQueue()

    fun add(task: ManagedDeferredTask) {
        tasks.add(task)
    }

    /** True while a task is waiting to be taken. */
    suspend fun awaitTask(): Boolean = mutex.withLock { tasks.isNotEmpty() }
}
