/*
 * Starts MainActivity and walks the retained navigation stacks from the root, through the tabs and
 * the dashboard, to smart search. It then swaps that screen for a delete screen on one path.
 * Finally it takes the first node showing the process string, asks for its text layout, and checks
 * that the drawn colour is the theme's textPrimary.
 */
package root

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.text.TextLayoutResult
import app.inject.TabChild
import app.io.local.LocalPath
import app.navigation.SmartSearchDestination
import app.navigation.SmartSearchRoute
import app.permission2.MainScreenComponent
import app.picker.DeleteConfig
import app.picker.SmartSearchComponent
import app.theme.ThemeFactory
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.router.stack.replaceCurrent
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.mivetix.cleaner.MainActivity
import com.mivetix.cleaner.R
import com.mivetix.cleaner.WorkerHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retained.RetainedComponentHolder

/** Text that a screen draws without a colour of its own takes the theme's text colour from the root. */
@RunWith(RobolectricTestRunner::class)
class RootContentColourTest {
    // The worker service that the delete screen binds; it is not started, so the screen stays on its progress line.
    @get:Rule val worker = WorkerHost()

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun theDeleteScreensTextIsTheThemesTextColour() {
        // Navigation runs on the UI thread. Each cast fails the test if the active child is not
        // the expected screen.
        compose.runOnUiThread {
            // The root component is kept in the activity's view-model store under this key, so the
            // test drives the same instance the UI shows.
            val holder = InstanceKeeper(compose.activity.viewModelStore).get("RootRetainedComponent") as RetainedComponentHolder
            val tabs = holder.component.stack.value.active.instance as RootComponent.Child.Tabs
            val dashboard = (tabs.component.stack.value.active.instance as TabChild.Main).dashboard as MainScreenComponent
            dashboard.navigation.push(SmartSearchRoute.INSTANCE)
            val search = (dashboard.stack.value.active.instance as SmartSearchDestination).component as SmartSearchComponent
            // replaceCurrent swaps the search screen out rather than stacking the delete screen on
            // it, so the delete screen is the active child.
            search.navigation.replaceCurrent(DeleteConfig(listOf(LocalPath("/nonexistent/crash.log"))))
        }
        val node = compose.onAllNodesWithText(compose.activity.getString(R.string.process))[0].fetchSemanticsNode()
        val layouts = mutableListOf<TextLayoutResult>()
        // The action appends the node's layout to the list. Its style colour is the resolved one,
        // so text without a colour of its own shows the colour it inherited.
        node.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(ThemeFactory.create().textPrimary, layouts.single().layoutInput.style.color)
    }
}
