/*
 * Drives the duplicates search component on a temporary folder. The component is built on an
 * uncreated lifecycle, the lifecycle is created, and TaskHost.runUntil waits for each expected
 * state. The test then checks the initial selection, the group and file toggles, and the premium
 * gate in front of deletion. A switchable premium flag and a paywall factory that returns a plain
 * object stand in for billing.
 */
package app.filemanager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.deletefiles.TaskHost
import app.domain.sheet.PaywallSheetFactory
import app.io.local.LocalPath
import app.io.local.LocalPathResolver
import app.purchase.PurchaseChecker
import app.task.TaskManager
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.mivetix.components.DefaultAppComponentContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import path.PathResolvers
import storage.saf.SafPathResolver
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchDuplicatesComponentTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val taskManager = TaskManager(app)
    /**
     * Shares the task manager passed to the component; runUntil waits on conditions about the
     * component's state, and the host is closed after each test.
     */
    private val host = TaskHost(app, taskManager)
    private val outputs = mutableListOf<ComponentOutput>()
    /**
     * The purchase checker reads this on every call, so changing it mid-test changes the gate's
     * answer for the next delete.
     */
    private var premium = false

    @After fun tearDown() = host.close()

    private fun file(name: String, text: String, modified: Long) =
        File(tmp.root, name).apply { parentFile!!.mkdirs(); writeText(text); setLastModified(modified) }

    /**
     * Casts without a check, so it throws ClassCastException if called before the state is loaded.
     */
    private fun loaded(component: SearchDuplicatesComponent) = component.state.value as LoadedState

    @Test
    fun searchTogglesAndThePremiumGate() {
        file("a.txt", "same content", 1_000_000)
        // Kept so its path can be compared with the deletion output; being newer (2,000,000
        // against 1,000,000), it is the copy selected.
        val copy = file("b/a.txt", "same content", 2_000_000)
        file("c.txt", "other content", 3_000_000)
        val purchases = object : PurchaseChecker { override suspend fun isSubscribed() = premium }
        val paywalls = object : PaywallSheetFactory {
            override fun createComponent(componentContext: app.component.ComponentContext, outputConsumer: (Any?) -> Any?): Any = Any()
        }
        val lifecycle = LifecycleRegistry()
        val component = SearchDuplicatesComponent(
            DefaultAppComponentContext(DefaultComponentContext(lifecycle)), taskManager, purchases, paywalls,
            { DuplicatesFinder(LocalPath(tmp.root.path), PathResolvers(LocalPathResolver(), SafPathResolver(app))) },
            { outputs += it },
        )
        // Creates the lifecycle; the wait below then expects loading to finish.
        lifecycle.create()
        host.runUntil { component.state.value is LoadedState }

        // One group: the older copy kept, the newer one selected; the unique file is left out.
        assertEquals(listOf(listOf(false, true)), loaded(component).groups.map { g -> g.items.map { it.selected } })
        // 12 bytes: "same content" is 12 characters, and only the newer copy is selected.
        assertEquals(12L, loaded(component).selectedFilesSize)

        // Toggling the group selects every copy; toggling again clears it; a file toggle moves the totals.
        component.handleAction(ChangeGroupSelectionAction(0))
        // With both 12-byte copies selected the total is 24.
        host.runUntil { loaded(component).selectedFilesSize == 24L }
        component.handleAction(ChangeGroupSelectionAction(0))
        // A second toggle of the same group clears every copy, giving 0.
        host.runUntil { loaded(component).selectedFilesSize == 0L }
        component.handleAction(ChangeFileSelectionAction(0, 1))
        // Selecting file 1 of group 0 on its own brings the total back to 12.
        host.runUntil { loaded(component).selectedFilesSize == 12L }
        assertEquals(12L, loaded(component).groups[0].totalSize)

        // Without premium the paywall opens and nothing is asked of the root; with it, the selected paths go out.
        component.onDeleteSelected.invoke()
        // A non-null child means the paywall slot was filled with the factory's plain object.
        host.runUntil { component.billingModal.value.child != null }
        assertEquals(emptyList<ComponentOutput>(), outputs)
        premium = true
        component.onDeleteSelected.invoke()
        host.runUntil { outputs.isNotEmpty() }
        // Only the newer copy, still the single selected file after the toggles, goes out for
        // deletion.
        assertEquals(listOf(copy.path), (outputs.single() as DeleteFilesOutput).files)
    }
}
