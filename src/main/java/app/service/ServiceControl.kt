package app.service

import android.content.Context
import android.content.Intent
import app.logging.LogLevel
import app.logging.Logger
import com.mivetix.taskmanager.service.WorkerService

object ServiceControl {

    /**
     * Volatile because the connection callbacks write it while ensureStarted may read it from
     * another thread.
     */
    @Volatile
    var service: WorkerService? = null

    val lock = Any()

    val connection = ServiceConnectionImpl()

    fun ensureStarted(context: Context) {
        val current = service
        // A created but unstarted service is started directly, without a new intent or bind.
        if (current != null && current.isCreated.get()) {
            val started = service
            if (started == null || !started.isStarted.get()) {
                (started ?: current).start()
            }
        } else {
            synchronized(lock) {
                try {
                    android.content.Intent(context, WorkerService::class.java)
                        .also { intent ->
                            context.startForegroundService(intent)
                            // Flags 0 omits BIND_AUTO_CREATE, so the bind relies on
                            // startForegroundService having created the service.
                            context.bindService(
                                intent,
                                connection,
                                0
                            )
                        }

                } catch (e: Exception) {
                    if (Logger.isEnabled()) {
                        Logger.log(LogLevel.ERROR, "ServiceControl", "Unable to start ${WorkerService::class.simpleName}", e)
                    }
                    // Handed on, so the task that asked for the service fails instead of waiting for it.
                    throw e
                }
            }

            // The service starts its task loop in onStartCommand. Waiting here for the binding would
            // never end on the main thread, where the connection callback is delivered.
        }
    }
}
