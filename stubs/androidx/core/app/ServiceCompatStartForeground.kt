// androidx.core.app.ServiceCompat.startForeground as its Api34Impl and Api29Impl call it, with the task service's notification id
package androidx.core.app

import android.app.Notification
import android.app.Service

object ServiceCompatStartForeground {
    /** The id the task service's notification uses. */
    private const val NOTIFICATION_ID = 4563678

    @JvmStatic
    fun startForegroundApi34(service: Service, notification: Notification, type: Int) =
        ServiceCompat.startForeground(service, NOTIFICATION_ID, notification, type)

    @JvmStatic
    fun startForegroundApi29(service: Service, notification: Notification, type: Int) =
        ServiceCompat.startForeground(service, NOTIFICATION_ID, notification, type)
}
