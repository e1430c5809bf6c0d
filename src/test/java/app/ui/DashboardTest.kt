package app.ui

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.main.MenuComponent
import app.theme.AppTheme
import app.ui.tabbar.TabBar
import app.ui.tabbar.TabBarItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /** Registers the plain ComponentActivity the compose rule starts (the app's manifest does not declare it). */
    @get:Rule(order = 0) val activity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val name = ComponentName(app, ComponentActivity::class.java)
            val pm = shadowOf(app.packageManager)
            pm.addActivityIfNotPresent(name)
            pm.addIntentFilterForActivity(name, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    @get:Rule(order = 1) val rule = createComposeRule()

    private class Menu : MenuComponent {
        val clicks = mutableListOf<String>()
        override fun onSmartSearchClicked() { clicks += "smart" }
        override fun onLargeFilesClicked() { clicks += "large" }
        override fun onDuplicatesClicked() { clicks += "duplicates" }
        override fun onAppManagerClicked() { clicks += "apps" }
        override fun onVideoCompressorClicked() { clicks += "video" }
        override fun onBatteryInfoClicked() { clicks += "battery" }
    }

    @Test
    fun tilesOpenTheirFeatures() {
        val menu = Menu()
        rule.setContent {
            AppTheme.AppTheme {
                LazyVerticalGrid(GridCells.Fixed(2), content = CallbackLambda(0, menu))
            }
        }
        rule.onNodeWithText("Smart search").performClick()
        rule.onNodeWithText("Large files").performClick()
        rule.onNodeWithText("Duplicate files").performClick()
        assertEquals(listOf("smart", "large", "duplicates"), menu.clicks)
    }

    @Test
    fun tabBarSelectsTheClickedTab() {
        var selected by mutableIntStateOf(0)
        val items = { composer: Composer, _: Int ->
            for (i in 0..1) {
                val label: @Composable () -> Unit = { Text(if (i == 0) "Main" else "Settings") }
                val icon: @Composable () -> Unit = { Text("*") }
                TabBarItem(null, icon, label, selected == i, 0L, 0L, null, { selected = i }, composer, 0)
            }
        }
        rule.setContent {
            AppTheme.AppTheme {
                TabBar(null, 0L, 0L, null, null, null, c0.d_2(1, items, true), currentComposer, 0)
            }
        }
        rule.onNodeWithText("Main", useUnmergedTree = true).assertExists()
        rule.onNodeWithText("Settings").performClick()
        rule.waitForIdle()
        assertEquals(1, selected)
    }

    @Test
    fun screenColumnEmitsItsContent() {
        val body: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = { Text("first"); Text("second") }
        rule.setContent {
            AppTheme.AppTheme { app.ui2.ScreenContentComposable(body as c0.d_2, 2).invoke(currentComposer, 0) }
        }
        rule.onNodeWithText("first").assertExists()
        rule.onNodeWithText("second").assertExists()
    }

    @Test
    fun emptyCardRowLaysOutWithoutDividingByZero() {
        rule.setContent {
            val density = androidx.compose.ui.platform.LocalDensity.current
            androidx.compose.ui.layout.SubcomposeLayout(measurePolicy = app.ui.screens.LambdaDispatcher({}, density))
        }
        rule.waitForIdle()
    }
}
