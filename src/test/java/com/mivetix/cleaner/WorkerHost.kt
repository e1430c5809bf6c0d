package com.mivetix.cleaner

import android.content.ComponentName
import app.service.ServiceBinder
import app.service.ServiceControl
import com.mivetix.taskmanager.service.WorkerService
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for the worker service in the from-start tests: binding hands out the service's
 * binder, and [serve] runs a start request with onStartCommand. The service goes after the test.
 */
class WorkerHost : ExternalResource() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val service by lazy {
        ServiceControl.service = null
        Robolectric.buildService(WorkerService::class.java).create().also {
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WorkerService::class.java), ServiceBinder(it.get()))
        }
    }

    override fun before() {
        service
    }

    /** Runs the start request the app has made, if there is one. */
    fun serve() {
        if (shadowOf(app).nextStartedService != null) service.startCommand(0, 1)
    }

    override fun after() {
        service.destroy()
        ServiceControl.service = null
    }
}
