/*
 * Keeps ServiceControl.service in step with the binding: it is set from the binder when connected
 * and cleared when disconnected, with each event logged when logging is on.
 */
package app.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.logging.LogLevel
import app.logging.Logger

/** Used to manage [WorkerService] life-cycle from outside */
class ServiceConnectionImpl : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.VERBOSE, "ServiceControl", "Connected to service $name", null)
        }
        // The binder must be a ServiceBinder, or this cast throws.
        ServiceControl.service = (service as ServiceBinder).service
    }

    override fun onServiceDisconnected(name: ComponentName) {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.VERBOSE, "ServiceControl", "Disconnected from service $name", null)
        }
        ServiceControl.service = null
    }

}
