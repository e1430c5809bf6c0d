/*
 * Drives the real main activity through Compose and inspects the dashboard component behind it to
 * check how two tiles react. host() walks the retained component tree from the activity's view
 * model store down to the active main tab. It is called again after each UI step, so it always
 * reads the current stack and dialog slot rather than a stale snapshot. The storage tile is tried
 * with all-files access switched off; the battery tile needs no permission.
 */
package app.permission2

import android.Manifest
import android.app.AppOpsManager
import android.os.Build
import android.os.Process
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.inject.TabChild
import app.navigation.BatteryInfoDestination
import app.navigation.MainScreenState
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.mivetix.cleaner.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.Shadows.shadowOf
import retained.RetainedComponentHolder
import root.RootComponent

/** The main host's tiles through ChildOutputDispatcher case 19: storage tools ask first, battery info opens at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi", sdk = [Build.VERSION_CODES.TIRAMISU])
class MainHostTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun host(): MainScreenComponent {
        // A lookup under a key that holds nothing returns null, and the cast then throws. Both
        // later casts assume the tabs child and the main tab are the active stack entries, and
        // dashboard is asserted non-null.
        val holder = InstanceKeeper(compose.activity.viewModelStore).get("RootRetainedComponent") as RetainedComponentHolder
        val tabs = holder.component.stack.value.active.instance as RootComponent.Child.Tabs
        return (tabs.component.stack.value.active.instance as TabChild.Main).dashboard!!
    }

    @Test
    fun storageTileAsksForAllFilesAccessAndBatteryTileOpensAtOnce() {
        // The device's shared storage (Robolectric starts without an external volume), without all-files access.
        ShadowEnvironment.addExternalDir("emulated/0")
        val app = compose.activity.application
        // MODE_IGNORED on the manage-external-storage app op leaves that permission missing when
        // the tile is tapped.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        compose.waitForIdle()
        // Large files without all-files access: the dialog opens with that one permission, the stack stays.
        compose.onNodeWithText(compose.activity.getString(2131886305)).performClick()
        compose.waitForIdle()
        val dialog = host().dialogSlot.value.child!!.instance
        assertEquals(Manifest.permission.MANAGE_EXTERNAL_STORAGE, dialog.currentPermission)
        // The exhausted iterator means MANAGE_EXTERNAL_STORAGE is the only permission this dialog
        // will ask for.
        assertFalse(dialog.permissionIterator.hasNext())
        assertTrue(host().stack.value.active.instance is MainScreenState)
        // The slot is dismissed on the UI thread, and the null child below confirms the slot was
        // cleared.
        compose.runOnUiThread { host().slotNavigation.dismiss() }
        compose.waitForIdle()
        assertNull(host().dialogSlot.value.child)

        // Battery info needs no permission: its screen is pushed; back returns to the dashboard.
        compose.onNodeWithText(compose.activity.getString(2131886303)).performClick()
        compose.waitForIdle()
        assertTrue(host().stack.value.active.instance is BatteryInfoDestination)
        // Back is sent through the activity's OnBackPressedDispatcher, the path a system back
        // takes, and it pops the battery screen.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertTrue(host().stack.value.active.instance is MainScreenState)
    }
}
