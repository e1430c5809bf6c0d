package com.mivetix.cleaner

import android.Manifest
import android.app.AppOpsManager
import android.os.Process
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.isDialog
import androidx.lifecycle.Lifecycle
import app.navigation.VideoCompressorDestination
import org.junit.Assert.assertNull
import app.inject.TabChild
import app.permission2.MainScreenComponent
import app.navigation.AppManagerDestination
import app.navigation.MainScreenState
import app.navigation.BatteryInfoDestination
import org.robolectric.shadows.ShadowEnvironment
import org.junit.Assert.assertTrue
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import org.junit.Assert.assertEquals
import org.junit.Rule
import retained.RetainedComponentHolder
import root.RootComponent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class DashboardTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = compose.activity.getString(id)

    private fun usageStats(mode: Int) {
        val app = compose.activity.application
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)
    }

    @Test
    fun appStartsToTheDashboardAndATileAsksOnlyForAMissingPermission() {
        compose.waitForIdle()
        // The tool tiles' titles (large files, duplicates, app manager, video compressor, battery).
        for (id in intArrayOf(2131886305, 2131886304, 2131886302, 2131886307, 2131886303)) {
            compose.onNodeWithText(text(id)).assertExists()
        }
        val appManager = text(2131886302)
        val request = text(R.string.button_continue)

        // Usage access missing: the app manager tile opens the permission dialog; Cancel goes past it.
        usageStats(AppOpsManager.MODE_IGNORED)
        compose.onNodeWithText(appManager).performClick()
        compose.onNodeWithText(request).assertExists()
        compose.onNodeWithText(text(R.string.button_cancel)).performClick()
        compose.onNodeWithText(request).assertDoesNotExist()

        // Continue opens the settings screen; back without granting: no dialog is left, nothing opens.
        compose.onNodeWithText(appManager).performClick()
        continueAndComeBack {}
        assertTrue(dashboard().stack.value.active.instance is MainScreenState)
        // Granted there: back in the app, the app manager opens; back returns to the dashboard.
        compose.onNodeWithText(appManager).performClick()
        continueAndComeBack { usageStats(AppOpsManager.MODE_ALLOWED) }
        assertTrue(dashboard().stack.value.active.instance is AppManagerDestination)
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertTrue(dashboard().stack.value.active.instance is MainScreenState)
        compose.onNodeWithText(appManager).assertExists()
    }

    @Test
    fun storageTilesAskForAllFilesAccessAndBatteryOpensAtOnce() {
        // The device's shared storage (Robolectric starts without an external volume), without all-files access.
        ShadowEnvironment.addExternalDir("emulated/0")
        allFiles(AppOpsManager.MODE_IGNORED)
        compose.waitForIdle()
        val request = text(R.string.button_continue)
        // Large files, duplicates and the video compressor: the dialog explains, Cancel closes it.
        for (id in intArrayOf(2131886305, 2131886304, 2131886307)) {
            compose.onNodeWithText(text(id)).performClick()
            compose.onNodeWithText(request).assertExists()
            compose.onNodeWithText(text(R.string.button_cancel)).performClick()
            compose.onNodeWithText(request).assertDoesNotExist()
            assertTrue(dashboard().stack.value.active.instance is MainScreenState)
        }
        // The video compressor: Continue, back without all-files access, then with it: its screen opens, no dialog left.
        compose.onNodeWithText(text(2131886307)).performClick()
        continueAndComeBack {}
        assertTrue(dashboard().stack.value.active.instance is MainScreenState)
        compose.onNodeWithText(text(2131886307)).performClick()
        continueAndComeBack { allFiles(AppOpsManager.MODE_ALLOWED) }
        assertTrue(dashboard().stack.value.active.instance is VideoCompressorDestination)
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // Battery info needs no permission.
        compose.onNodeWithText(text(2131886303)).performClick()
        compose.waitForIdle()
        assertTrue(dashboard().stack.value.active.instance is BatteryInfoDestination)
    }

    private fun allFiles(mode: Int) {
        val app = compose.activity.application
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode("android:manage_external_storage", Process.myUid(), app.packageName, mode)
    }

    /** Continue on the permission dialog; the settings screen covers the app ([there] happens on it), then the app resumes. */
    private fun continueAndComeBack(there: () -> Unit) {
        compose.onNodeWithText(text(R.string.button_continue)).performClick()
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        there()
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
        compose.onNode(isDialog()).assertDoesNotExist()
        assertNull(dashboard().dialogSlot.value.child)
    }

    private fun dashboard(): MainScreenComponent {
        val holder = InstanceKeeper(compose.activity.viewModelStore).get("RootRetainedComponent") as RetainedComponentHolder
        val tabs = holder.component.stack.value.active.instance as RootComponent.Child.Tabs
        return (tabs.component.stack.value.active.instance as TabChild.Main).dashboard!!
    }
}
