package app.tasks

/** The task-progress notification (its manager and builder) under the name the progress sink uses. */
typealias ProgressNotifier = app.task.ProgressNotificationBuilder
