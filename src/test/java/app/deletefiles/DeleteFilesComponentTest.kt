/*
 * Runs the delete-files component end to end. Three real files in a temporary folder are deleted
 * by a FileDeleter that the component factory hands to the task manager. TaskHost stands in for
 * the worker service. After the component is created, TaskHost pumps the main looper and starts
 * the service until the state is finished or failed, then is closed before the assertions. The
 * test checks the totals, that the files are gone, that back is no longer handled, and that Done
 * is emitted only on the done click.
 */
package app.deletefiles

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.filedeletion.FileDeleter
import app.io.local.LocalPath
import app.io.local.LocalPathResolver
import app.permission.PermissionChecker
import app.task.TaskManager
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.mivetix.components.DefaultAppComponentContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import path.PathResolvers
import storage.saf.SafPathResolver
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeleteFilesComponentTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun deletesTheFilesThroughTheTaskManagerAndEndsFinished() {
        // Sizes 100, 250 and 4000 bytes sum to the 4350 asserted below.
        val files = listOf(100, 250, 4000).mapIndexed { i, size ->
            File(tmp.root, "f$i.bin").apply { writeBytes(ByteArray(size)) }
        }
        val resolvers = PathResolvers(LocalPathResolver(), SafPathResolver(app))
        val taskManager = TaskManager(app)
        val host = TaskHost(app, taskManager)
        // For each request the factory builds a deleter for the requested paths on the shared
        // resolvers.
        val factory = DefaultComponentFactory(taskManager, PermissionChecker(app)) { paths ->
            FileDeleter(app, resolvers, paths)
        }
        val lifecycle = LifecycleRegistry()
        // The dispatcher is passed in the context so the test can call back() itself.
        val back = BackDispatcher()
        val outputs = mutableListOf<DeleteResult>()
        val component = factory.create(
            DefaultAppComponentContext(DefaultComponentContext(lifecycle, backHandler = back)),
            files.map { LocalPath(it.path) },
        ) { outputs += it }

        lifecycle.create()
        // Stops on either outcome; a Failed state makes the cast below fail the test.
        host.runUntil { component.stateFlow.value.let { it is FinishedState || it == Failed } }
        // Closing destroys the service and stops Koin before the assertions run.
        host.close()

        val result = (component.stateFlow.value as FinishedState).result
        assertEquals(3, result.filesCount)
        assertEquals(4350L, result.totalDeletedSize)
        files.forEach { assertFalse(it.exists()) }
        // Back is no longer swallowed once the deletion is over.
        assertFalse(back.back())
        // Finishing alone emits nothing; Done is sent only from the done click.
        assertEquals(emptyList<DeleteResult>(), outputs)
        component.onDoneClicked()
        assertEquals(listOf<DeleteResult>(DeleteResult.Done), outputs)
    }
}
