package coroutine

import app.task.ManagedDeferredTask
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** The task a coroutine in the worker service runs for. */
class TaskElement(val task: ManagedDeferredTask) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TaskElement>
}
