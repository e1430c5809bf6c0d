package com.mivetix.taskmanager.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.service.ServiceBinder
import app.service.WorkerTaskLoop
import app.task.ProgressNotificationBuilder
import app.task.TaskManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The foreground service that runs the queued tasks one by one ([WorkerTaskLoop]) and stops when
 * the queue is empty. Clients bind to it through ServiceControl.
 */
class WorkerService : Service() {
    val isCreated = AtomicBoolean(false)
    val isStarted = AtomicBoolean(false)
    val isForeground = AtomicBoolean(false)

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val taskManager: Lazy<TaskManager> = inject()
    val notificationBuilder: Lazy<ProgressNotificationBuilder> = lazy { ProgressNotificationBuilder(this) }

    /** The notification the service runs in the foreground with. */
    val foregroundNotification: Lazy<android.app.Notification> = lazy { notificationBuilder.value.builder.build() }

    override fun onCreate() {
        super.onCreate()
        isCreated.set(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        start()
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = ServiceBinder(this)

    /** Runs the task loop unless it is already running. */
    fun start() {
        if (isStarted.compareAndSet(false, true)) {
            scope.launch { WorkerTaskLoop(this@WorkerService)() }
        }
    }

    /** Leaves the foreground and stops; a later task starts the service again. */
    fun stop() {
        isStarted.set(false)
        if (isForeground.getAndSet(false)) stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        isCreated.set(false)
        scope.cancel()
        super.onDestroy()
    }
}
