// androidx.core.app.ServiceCompat.startForeground (m: API 34, l: API 29); the minified class bundles other androidx helpers
package A1

import android.app.Notification
import android.app.Service
import androidx.core.app.ServiceCompat

object c_2 {
    /** The id the task service's notification uses. */
    private const val NOTIFICATION_ID = 4563678

    @JvmStatic
    fun m(service: Service, notification: Notification, type: Int) =
        ServiceCompat.startForeground(service, NOTIFICATION_ID, notification, type)

    @JvmStatic
    fun l(service: Service, notification: Notification, type: Int) =
        ServiceCompat.startForeground(service, NOTIFICATION_ID, notification, type)
}
