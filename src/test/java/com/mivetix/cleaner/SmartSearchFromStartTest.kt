/*
 * Runs smart search end to end on the real activity. The test points shared storage at a temporary
 * folder, grants all-files access through the app-ops shadow, and writes an apk and a log. It then
 * goes through the panel twice. Without premium, delete leads to the paywall. After a
 * PurchaseChecker that always reports a subscription is loaded over Koin's, delete removes only
 * the file left ticked. waitFor pumps the worker host on every poll, so start requests the app
 * makes are run while the test waits. The dashboard is looked up again each time to see which
 * screen is on top.
 */
package com.mivetix.cleaner

import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import app.inject.TabChild
import app.permission2.MainScreenComponent
import app.navigation.MainScreenState
import app.purchase.PurchaseChecker
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import retained.RetainedComponentHolder
import root.RootComponent
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class SmartSearchFromStartTest {
    @get:Rule val tmp = TemporaryFolder()
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so it reads the application through the current activity on each use.
     */
    private val app get() = compose.activity.application
    private fun text(id: Int) = compose.activity.getString(id)

    @get:Rule val worker = WorkerHost()

    /**
     * Polls for up to 20 seconds. serve runs the worker service's onStartCommand only when the app
     * has asked to start it, and otherwise such a request would go unanswered during the wait.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(20_000) {
        worker.serve()
        condition()
    }

    private fun openSmartSearch() {
        // Opening smart search again rebuilds the panel, so the cards have to be expanded on every
        // call.
        compose.onNodeWithText(text(R.string.smart_search_button)).performClick()
        // The panel's group cards come collapsed, each with its group's box; a tap on a card expands it.
        val cards = hasClickAction() and hasAnyChild(isToggleable())
        // The test expects exactly two cards, one for each of its two files' groups. Fewer would
        // make the indexed clicks below fail.
        waitFor { compose.onAllNodes(cards).fetchSemanticsNodes().size == 2 }
        repeat(2) { compose.onAllNodes(cards)[it].performClick() }
        // Waits until the log's row shows, which proves the expanded groups list their files.
        waitFor { compose.onAllNodesWithText("crash.log").fetchSemanticsNodes().isNotEmpty() }
    }

    // The panel's delete button: the one button without a label.
    private fun delete() = compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()

    /**
     * One test covers both the unpaid and the paid path, because the second path relies on the
     * Koin override made halfway through.
     */
    @Test
    fun smartSearchFindsTheFilesAndDeletesOnlyTheSelectedOnesWithPremium() {
        // Files created under tmp.root now count as shared storage.
        ShadowEnvironment.setExternalStorageDirectory(tmp.root.toPath())
        // All-files access granted (over the device's shared storage volume, which Robolectric starts without).
        ShadowEnvironment.addExternalDir("emulated/0")
        // MODE_ALLOWED on this op is what the app sees as all-files access granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // The apk goes in a Download subfolder and the log in the storage root, so the scan finds
        // files in two places.
        val apk = File(tmp.root, "Download/old.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        val log = File(tmp.root, "crash.log").apply { writeBytes(ByteArray(200)) }

        // Without premium: the groups show, the delete button opens the paywall sheet; back leaves the tool.
        openSmartSearch()
        compose.onNodeWithText("old.apk").assertExists()
        // A long press opens the file in a viewer (FileProvider keeps each authority's roots from an earlier test's first use).
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        compose.onNodeWithText("crash.log").performTouchInput { longClick() }
        // The long press starts a VIEW intent, taken from the shadow application.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        delete()
        // The subscribe text appears only on the paywall sheet.
        waitFor { compose.onAllNodesWithText(text(R.string.subscribe)).fetchSemanticsNodes().isNotEmpty() }
        // The back dispatcher is called on the UI thread.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        // A single back from the paywall lands on the dashboard's main state, so the tool itself
        // is gone too.
        assertTrue(dashboard().stack.value.active.instance is MainScreenState)

        // With premium (the test's own paid check): the log is unticked, the delete screen deletes only the apk.
        GlobalContext.get().loadModules(listOf(module { factory<PurchaseChecker> { object : PurchaseChecker { override suspend fun isSubscribed() = true } } }), allowOverride = true)
        openSmartSearch()
        // A tap on a file's row unticks it.
        compose.onNodeWithText("crash.log").performClick()
        delete()
        // With premium, delete goes straight to the result screen instead of the paywall.
        waitFor { compose.onAllNodesWithText(text(R.string.result_title)).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(apk.exists())
        assertTrue(log.exists())
        // Close returns to the dashboard, which is checked by its state and by the smart search
        // button being back.
        compose.onNodeWithText(text(R.string.button_close)).performClick()
        compose.waitForIdle()
        assertTrue(dashboard().stack.value.active.instance is MainScreenState)
        compose.onNodeWithText(text(R.string.smart_search_button)).assertExists()
    }

    /**
     * The !! fails the test if the Main child has no dashboard component yet.
     */
    private fun dashboard(): MainScreenComponent {
        val holder = InstanceKeeper(compose.activity.viewModelStore).get("RootRetainedComponent") as RetainedComponentHolder
        val tabs = holder.component.stack.value.active.instance as RootComponent.Child.Tabs
        return (tabs.component.stack.value.active.instance as TabChild.Main).dashboard!!
    }
}
