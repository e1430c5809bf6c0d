/*
 * Posts progress under one fixed notification id. The first value is shown at once, then at most
 * one sampled value every 1.5 seconds, until the flow ends or the job is cancelled.
 */
package app.task

import app.serialization.Progress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.sample
import kotlin.time.Duration.Companion.seconds

class ProgressNotifierJob(
    private val progressFlow: Flow<Progress>,
    private val notifier: ProgressNotificationBuilder,
) {
    suspend fun run() {
        val initialState = progressFlow.first()

        notifier.notificationManager.notify(
            PROGRESS_NOTIFICATION_ID,
            notifier.buildNotification(initialState),
        )

        // The flow is collected again here after first, so a cold flow restarts. Sampling drops a
        // final value that arrives mid-window.
        progressFlow
            .sample(1.5.seconds)
            .collect { state ->
                notifier.notificationManager.notify(
                    PROGRESS_NOTIFICATION_ID,
                    notifier.buildNotification(state),
                )
            }
    }

    companion object {
        const val PROGRESS_NOTIFICATION_ID = 4563678
    }
}
