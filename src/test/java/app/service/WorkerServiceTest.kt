/*
 * Tests the task pipeline around WorkerService. Tasks queued in a TaskManager are run by the
 * service, which stops once the queue is empty, and a task whose service cannot be bound fails and
 * leaves the queue. The first test starts its own Koin whose single definition is this manager. It
 * also clears ServiceControl.service so that no earlier instance is reused, and stopKoin runs
 * after every test. Two smaller checks cover the progress notification and the indeterminate
 * state's serializer.
 */
package app.service

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.filedeletion.DeleteFilesResult
import app.filedeletion.FileDeleter
import app.io.local.LocalPath
import app.io.local.LocalPathResolver
import app.serialization.Counter
import app.serialization.IndeterminateSerializers
import app.serialization.IndeterminateState
import app.serialization.Progress
import app.task.ProgressNotificationBuilder
import app.task.ManagedDeferredTask
import app.task.TaskManager
import com.mivetix.taskmanager.service.WorkerService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import android.app.Notification
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import path.PathResolvers
import storage.saf.SafPathResolver
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorkerServiceTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = TaskManager(app)

    // The manifest's Application (MiveTix) starts the app's Koin; this test runs its own.
    @Before fun stopAppKoin() = stopKoin()

    @After fun tearDown() = stopKoin()

    @Test
    fun queuedTasksRunInOrderAndTheServiceStopsWhenTheQueueIsEmpty() = runBlocking {
        stopKoin() // the app's Application (or an earlier test) may have started Koin already
        ServiceControl.service = null // nor may an earlier test's service be taken for this one
        // With this manager as the only definition, anything that resolves TaskManager from Koin
        // gets the same queue the tasks are added to.
        startKoin { modules(module { single { manager } }) }
        val resolvers = PathResolvers(LocalPathResolver(), SafPathResolver(app))
        val files = listOf(30, 70).mapIndexed { i, size -> File(tmp.root, "f$i.log").apply { writeBytes(ByteArray(size)) } }
        // Each file gets its own deletion task, wrapped so its result can be awaited. The tasks
        // are queued before the service exists.
        val tasks = files.map { ManagedDeferredTask(FileDeleter(app, resolvers, listOf(LocalPath(it.path)))) }
        tasks.forEach(manager.queue::add)

        val service = Robolectric.buildService(WorkerService::class.java).create().get()
        // start() is called directly on the service that Robolectric built. The awaits below
        // finish only if the service works through the queue.
        service.start()
        val results = withTimeout(10_000) { tasks.map { it.await().getOrThrow() as DeleteFilesResult } }

        // Results arrive in queue order, each reporting the bytes it deleted: 30 for f0.log and 70
        // for f1.log.
        assertEquals(listOf(30L, 70L), results.map { it.totalDeletedSize })
        files.forEach { assertFalse(it.exists()) }
        // The loop polls isStarted every 10 ms until it turns false. The timeout fails the test if
        // the service never stops.
        withTimeout(10_000) { while (service.isStarted.get()) kotlinx.coroutines.delay(10) }
    }

    @Test
    fun aTaskWhoseServiceCantBeBoundFailsAndLeavesTheQueue() = runBlocking {
        ServiceControl.service = null
        // Every bindService call on the shadow application now throws this exception, so the
        // service cannot be bound.
        shadowOf(app).setThrowInBindService(SecurityException("Not allowed to bind"))
        val file = File(tmp.root, "f.log").apply { writeBytes(ByteArray(10)) }
        val handle = manager.addTask(FileDeleter(app, PathResolvers(LocalPathResolver(), SafPathResolver(app)), listOf(LocalPath(file.path))))
        // The failure comes back inside the handle's Result rather than being thrown, and it
        // carries the bind error's message.
        assertEquals("Not allowed to bind", withTimeout(10_000) { handle.await() }.exceptionOrNull()?.message)
        // The failed task has been removed, leaving the queue empty.
        assertTrue(manager.queue.tasks.isEmpty())
    }

    @Test
    fun theProgressBarShowsTheCountOfTheMax() {
        // Counter(3, 10) becomes the notification's progress and maximum extras, which are read
        // back as ints.
        val notification = ProgressNotificationBuilder(app).buildNotification(Progress(0, "Deleting", null, Counter(3L, 10L)))
        assertEquals(3, notification.extras.getInt(Notification.EXTRA_PROGRESS))
        assertEquals(10, notification.extras.getInt(Notification.EXTRA_PROGRESS_MAX))
    }

    @Test
    fun theIndeterminateStatusCodesThroughItsOwnSerializer() {
        @Suppress("UNCHECKED_CAST")
        val serializer = IndeterminateSerializers().serializer() as KSerializer<Any>
        // A round trip through JSON decodes back to a value equal to INSTANCE.
        assertEquals(IndeterminateState.INSTANCE, Json.decodeFromString(serializer, Json.encodeToString(serializer, IndeterminateState.INSTANCE)))
    }
}
