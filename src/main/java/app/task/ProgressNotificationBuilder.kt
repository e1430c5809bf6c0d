/*
 * Builds ongoing progress notifications on a low-importance channel that is created at
 * construction. A single Notification.Builder is reused, so each Progress update rewrites only the
 * fields it sets. The notificationManager is exposed so callers can post the built notifications
 * themselves.
 */
package app.task

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import app.serialization.Counter
import app.serialization.DeterminateCounter
import app.serialization.IndeterminateState
import app.serialization.NoneState
import app.serialization.Progress
import app.serialization.StepCounter
import com.mivetix.cleaner.R

class ProgressNotificationBuilder(
    context: Context,
) {
    val notificationManager = context.getSystemService(NotificationManager::class.java)!!
    /**
     * One builder serves every update, so settings persist unless overwritten: text stays from an
     * earlier state when text is null, and a StepCounter keeps the previous bar.
     */
    val builder: Notification.Builder

    init {
        // The same id names the builder's channel and the channel created below, so the two must
        // stay equal.
        val channelId = "task_progress_channel"
        builder =
            Notification.Builder(context, channelId).apply {
                setSmallIcon(R.drawable.icon_x)

                // Tapping the notification opens the app's launch activity. FLAG_IMMUTABLE keeps
                // the intent from being filled in by whoever sends it.
                val intent =
                    PendingIntent.getActivity(
                        context,
                        0,
                        context.packageManager.getLaunchIntentForPackage(context.packageName),
                        PendingIntent.FLAG_IMMUTABLE,
                    )

                setContentIntent(intent)
                // Ongoing stops the user from swiping the notification away while the work runs.
                setOngoing(true)
            }

        val channel =
            NotificationChannel(
                channelId,
                context.getString(R.string.progress_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                description = context.getString(R.string.progress_notification_channel_description)
            }

        // Creating a channel whose id already exists updates it rather than adding a duplicate, so
        // building several instances is fine.
        notificationManager.createNotificationChannel(channel)
    }

    fun buildNotification(progress: Progress): Notification {
        builder.apply {
            setSmallIcon(progress.icon)
            setContentTitle(progress.title)
            progress.text?.let { text ->
                setContentText(text)
            }

            // Counter values are cut to Int, so max 10 and current 3 draws a bar at 3 of 10.
            // IndeterminateState shows a moving bar, and setProgress(0, 0, false) removes the bar.
            when (val status = progress.status) {
                is Counter -> setProgress(status.max.toInt(), status.current.toInt(), false)
                is StepCounter -> {}
                IndeterminateState.INSTANCE -> setProgress(0, 0, true)
                NoneState.INSTANCE -> setProgress(0, 0, false)
                is DeterminateCounter -> setProgress(status.max.toInt(), status.current.toInt(), false)
            }
        }
        return builder.build()
    }
}
