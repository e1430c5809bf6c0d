package app.task

/** A queued task as the compress screen holds it: awaited for its result, cancelled on leave. */
typealias Task = ManagedDeferredTask
