/*
 * Renders shared controls alone in the activity, replacing its own content, and checks them
 * through the Compose test rule. One test shows that a disabled CheckboxRow ignores taps and
 * reports itself as not enabled. The other passes test tags into TabBar and TabBarItem and finds
 * both, so each one keeps the modifier it is given.
 */
package app.ui

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.screens.CheckboxRow
import app.ui.tabbar.TabBar
import app.ui.tabbar.TabBarItem
import com.mivetix.cleaner.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The controls that screens share, each drawn alone in the app's activity. */
@RunWith(RobolectricTestRunner::class)
class SharedControlsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aDisabledCheckboxRowTakesNoTap() {
        var taps = 0
        compose.runOnUiThread {
            // setContent replaces what the activity showed, so only this row is in the tree. It is
            // called on the UI thread.
            compose.activity.setContent { CheckboxRow(Modifier.testTag("row"), "Keep", false, enabled = false) { taps++ } }
        }
        // The tap lands on the label text. The counter staying at 0 shows that it never reaches
        // the click handler.
        compose.onNodeWithText("Keep").performClick()
        compose.waitForIdle()
        assertEquals(0, taps)
        compose.onNodeWithTag("row").assertIsNotEnabled()
    }

    @Test
    fun theTabBarAndItsTabsKeepTheModifierTheCallerGives() {
        var clicks = 0
        val icon: @Composable () -> Unit = { Text("icon") }
        val label: @Composable () -> Unit = { Text("label") }
        val tab: @Composable () -> Unit = {
            TabBarItem(Modifier.testTag("tab"), icon, label, true, 0L, 0L, null, { clicks++ }, currentComposer, 0)
        }
        compose.runOnUiThread {
            compose.activity.setContent {
                // TabBar receives its tab content as a composable lambda built from tab. The
                // tagged item inside it must still be found and clickable.
                TabBar(Modifier.testTag("bar"), 0L, 0L, null, null, null, composableLambda(currentComposer, 1, true, tab), currentComposer, 0)
            }
        }
        compose.onNodeWithTag("bar").assertExists()
        // A single click reaches the tab's onClick exactly once.
        compose.onNodeWithTag("tab").performClick()
        compose.waitForIdle()
        assertEquals(1, clicks)
    }
}
