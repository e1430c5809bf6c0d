package app.task

/** What a finished task hands back to the caller waiting on [ManagedDeferredTask.await]. */
interface TaskResult
