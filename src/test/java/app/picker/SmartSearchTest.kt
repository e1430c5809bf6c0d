/*
 * Tests SearchComponent, a screen that scans a folder treated as shared storage, groups the found
 * files by category, and lets the user select and delete them. Each test writes files into a
 * temporary folder and builds a component whose scanner reads that folder. It then pumps the
 * TaskHost until the state is Success or Failed. Everything the component sends outward lands in
 * outputs. The premium flag decides what the purchase checker answers, so deletion can be tried
 * both with and without a subscription.
 */
package app.picker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.deletefiles.TaskHost
import app.domain.file.FileCategory
import app.domain.sheet.PaywallSheetFactory
import app.io.local.LocalPathResolver
import app.permission.PermissionChecker
import app.purchase.PurchaseChecker
import app.storage.scan.StorageScanner
import app.task.TaskManager
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.mivetix.components.DefaultAppComponentContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import path.PathResolvers
import storage.saf.SafPathResolver
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SmartSearchTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Everything the component hands to its output callback, in order. Deletion requests show up
     * here as Delete.
     */
    private val outputs = mutableListOf<Any?>()
    /**
     * Read on every isSubscribed call, so flipping it in the middle of a test changes the next
     * answer.
     */
    private var premium = false
    private val taskManager = TaskManager(app)
    /**
     * runUntil on this host keeps work going until a condition holds, and tearDown closes the host
     * after each test.
     */
    private val host = TaskHost(app, taskManager)

    @After fun tearDown() = host.close()

    /**
     * Creates any missing parent folders, then writes size zero bytes, so the scan sees exactly
     * that length.
     */
    private fun file(name: String, size: Int) =
        File(tmp.root, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /** A search screen over the test's folder as shared storage, created and scanned. */
    private fun scannedComponent(): SearchComponent {
        // Pointing external storage at the temporary folder makes it the root the scanner walks.
        ShadowEnvironment.setExternalStorageDirectory(tmp.root.toPath())
        val resolvers = PathResolvers(LocalPathResolver(), SafPathResolver(app))
        val purchases = object : PurchaseChecker {
            override suspend fun isSubscribed() = premium
        }
        val paywalls = TestPaywalls()
        val lifecycle = LifecycleRegistry()
        val component = SearchComponent(
            DefaultAppComponentContext(DefaultComponentContext(lifecycle)),
            FeatureConfig(5_000),
            app,
            taskManager,
            PermissionChecker(app),
            purchases,
            paywalls,
            { config -> StorageScanner(app, resolvers, config) },
            { output -> outputs += output },
        )
        lifecycle.create()
        // Returns only once the scan has ended, whatever the outcome. A test that expects Success
        // then casts the state and fails loudly on Failed.
        host.runUntil { component.stateHolder.value.let { it is Success || it is Failed } }
        return component
    }

    @Test
    fun scanGroupsTheFilesAndTogglesKeepTheSizesRight() {
        file("Download/old.apk", 100)
        file("Download/app.XAPK", 300)
        file("logs/crash.log", 200)
        file("x.tmp", 50)
        file("Movies/big.mp4", 6_000)
        file("notes.txt", 10)
        val component = scannedComponent()

        var state = component.stateHolder.value as Success
        // The group order is Trash, Logs, Temp, Large. Trash holds both package files, 100 + 300 =
        // 400, so the upper-case extension still counts. crash.log gives 200 and x.tmp gives 50,
        // while notes.txt lands in no group.
        assertEquals(listOf(FileCategory.Trash, FileCategory.Logs, FileCategory.Temp, FileCategory.Large), state.groups.map { it.type })
        assertEquals(listOf(400L, 200L, 50L, 0L), state.groups.map { it.selectedSize })
        // The total counts every grouped file: 400 + 200 + 50 + 6,000 = 6,650. Only 650 is
        // selected, because the Large group starts unselected while the other three start fully
        // selected.
        assertEquals(6_650L, state.totalFilesSize)
        assertEquals(650L, state.selectedFilesSize)

        // Select the large file, then clear the whole trash group.
        component.onOutput(ChangeFileSelection(3, 0))
        // The new state is waited for through runUntil rather than read at once.
        host.runUntil { (component.stateHolder.value as Success).selectedFilesSize != 650L }
        // The trash group is fully selected, so toggling it clears both of its files: 650 + 6,000
        // - 400 = 6,250.
        component.onOutput(ChangeGroupSelection(0))
        host.runUntil { (component.stateHolder.value as Success).groups[0].selectedSize == 0L }
        state = component.stateHolder.value as Success
        assertEquals(6_250L, state.selectedFilesSize)
        assertEquals(6_000L, state.groups[3].selectedSize)
        assertEquals(listOf(false, false), state.groups[0].files.map { it.selected })

        // A partly selected group gets all its files selected.
        component.onOutput(ChangeFileSelection(0, 1))
        component.onOutput(ChangeGroupSelection(0))
        host.runUntil { (component.stateHolder.value as Success).groups[0].selectedSize == 400L }
        assertEquals(6_650L, (component.stateHolder.value as Success).selectedFilesSize)
    }

    @Test
    fun deleteNeedsPremiumAndThenSendsExactlyTheSelectedPaths() {
        val apk = file("old.apk", 100)
        file("crash.log", 200)
        val component = scannedComponent()
        // Toggling group 1 clears the log, so only the package file stays selected.
        component.onOutput(ChangeGroupSelection(1))

        component.onOutput(DeleteSelectedAction)
        // Without a subscription, the delete action opens the billing modal and nothing is sent to
        // outputs.
        host.runUntil { component.billingModalSlot.value.child != null }
        assertEquals(emptyList<Any?>(), outputs)

        premium = true
        component.onOutput(DeleteSelectedAction)
        host.runUntil { outputs.isNotEmpty() }
        // With a subscription, the single Delete output carries exactly the path that is still
        // selected, the package file.
        assertEquals(listOf(apk.path), (outputs.single() as Delete).paths.map { it.path })
    }

    @Test
    fun aFoundFileOpensInAViewerThroughTheFileProvider() {
        val log = file("logs/crash.log", 200)
        val component = scannedComponent()
        // FileProvider keeps each authority's roots from its first use: an earlier test's storage folder.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        component.onOutput(OpenPath((component.stateHolder.value as Success).groups[0].files[0].path))
        val intent = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.flags and android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The content URI is built from the package-name authority and an external root, followed
        // by the file's path under the temporary folder.
        assertEquals("content://${app.packageName}.provider/external/logs/crash.log", intent.data.toString())
        // Reading through the content resolver proves that the URI reaches the real file, with a
        // byte count equal to its length.
        assertEquals(log.length(), app.contentResolver.openInputStream(intent.data!!)!!.use { it.readBytes().size.toLong() })
    }
}

/** Paywalls as the test sees them: each one a plain marker object. */
private class TestPaywalls : PaywallSheetFactory {
    /**
     * Returns a fresh Any on each call. The delete test only checks that the billing slot holds a
     * child.
     */
    override fun createComponent(componentContext: app.component.ComponentContext, outputConsumer: (Any?) -> Any?): Any = Any()
}
