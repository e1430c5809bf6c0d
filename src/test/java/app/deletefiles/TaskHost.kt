package app.deletefiles

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import app.service.ServiceBinder
import app.service.ServiceControl
import app.task.TaskManager
import com.mivetix.taskmanager.service.WorkerService
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Plays the host's part for the worker service under Robolectric: Koin hands the service the
 * test's task manager, binding hands out the service's binder, and each start request runs
 * onStartCommand.
 */
class TaskHost(private val app: Application, taskManager: TaskManager) {
    private val controller: ServiceController<WorkerService>

    init {
        stopKoin()
        startKoin { modules(module { single { taskManager } }) }
        ServiceControl.service = null
        controller = Robolectric.buildService(WorkerService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, WorkerService::class.java),
            ServiceBinder(controller.get()),
        )
    }

    /** Runs the main looper (starting the service when asked) until [done] holds. */
    fun runUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            if (shadowOf(app).nextStartedService != null) controller.startCommand(0, 1)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun close() {
        controller.destroy()
        ServiceControl.service = null
        stopKoin()
    }
}
