package app.task

import app.serialization.Progress
import kotlinx.coroutines.flow.Flow

/** Shows [progress] in the task notification until the flow ends or the caller is cancelled. */
suspend fun progressNotifierJob(progress: Flow<Progress>, builder: ProgressNotificationBuilder) =
    ProgressNotifierJob(progress, builder).run()
