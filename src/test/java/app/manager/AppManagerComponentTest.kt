/*
 * Fakes installed apps through Robolectric's package, storage-stats and usage-stats shadows, then
 * starts the app manager component and checks what it lists. One test covers the default sort by
 * last use, re-sorting by install time, revealing system apps, and that both choices persist
 * through the shared PreferenceStore. The other test composes the screen and checks that a click
 * opens the app's details page in system settings. Only packages named test.* are compared, so the
 * host app does not disturb the order.
 */
package app.manager

import android.app.Application
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import appinfo.SortKey
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.mivetix.components.DefaultAppComponentContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.manager.ui.AppManagerScreen
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import settings.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class AppManagerComponentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Fixed once per test instance, so all install and usage times are measured from the same
     * moment.
     */
    private val now = System.currentTimeMillis()
    private val hour = 3_600_000L
    /**
     * started() builds every component on this one store, which is how a second component sees
     * choices saved by the first.
     */
    private val prefs = PreferenceStore(app.getSharedPreferences("app_manager_test", Context.MODE_PRIVATE))

    /**
     * Registers a package with the given install time and system flag, gives it a size of 1000
     * bytes, and adds one daily usage record; the label defaults to the package name.
     */
    private fun install(pkg: String, installed: Long, lastUsed: Long, system: Boolean = false, label: String = pkg) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            firstInstallTime = installed
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                storageUuid = StorageManager.UUID_DEFAULT
                flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            }
        })
        addSize(pkg, 1000)
        // The usage record spans the last 24 hours and ends an hour ago; lastUsed sets both the
        // last-used and last-visible times.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 24 * hour)
                .setLastTimeStamp(now - hour).setLastTimeUsed(lastUsed).setLastTimeVisible(lastUsed).build()
        )
    }

    // Robolectric's package manager knows no icon (and throws) until one is set.
    private fun addSize(pkg: String, bytes: Long) {
        shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable())
        // Stats are keyed by volume, package and the current user; only codeBytes is set, so the
        // whole reported size comes from it.
        shadowOf(app.getSystemService(StorageStatsManager::class.java)).addStorageStats(
            StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), StorageStats().apply { codeBytes = bytes }
        )
    }

    /**
     * Resumes the lifecycle and drains the main looper, so loading has finished before the caller
     * reads the state.
     */
    private fun started(): AppManagerComponent {
        val lifecycle = LifecycleRegistry()
        val component = AppManagerComponent(
            DefaultAppComponentContext(DefaultComponentContext(lifecycle)), app, object : di.Dependencies {}, prefs, { null }
        )
        lifecycle.resume()
        shadowOf(Looper.getMainLooper()).idle()
        return component
    }

    /**
     * Throws if the state is not the preview content; otherwise keeps the test packages in display
     * order.
     */
    private fun AppManagerComponent.shown() =
        (state.value as AppManagerState.PreviewContent).apps.map { it.packageName }.filter { it.startsWith("test.") }

    @Test
    fun listsNonSystemAppsSortedByEachKeyAndShowsSystemAppsOnRequest() {
        // The test's own package is listed too, so it needs an icon and stats just like the fake
        // packages.
        addSize(app.packageName, 1)
        install("test.old", installed = now - 300 * hour, lastUsed = now - 2 * hour)
        install("test.new", installed = now - 3 * hour, lastUsed = now - 20 * hour)
        install("test.mid", installed = now - 30 * hour, lastUsed = now - 10 * hour)
        install("test.system", installed = now - 400 * hour, lastUsed = now - 5 * hour, system = true)

        val component = started()
        val content = component.state.value as AppManagerState.PreviewContent
        assertEquals(SortKey.LastTimeUsed, content.sortKey)
        // Default order is most recent use first: old (2 h ago), mid (10 h), new (20 h); the
        // system app, used 5 h ago, stays hidden.
        assertEquals(listOf("test.old", "test.mid", "test.new"), component.shown())
        // Matches the 1000 code bytes set by install().
        assertEquals(1000L, content.apps.first { it.packageName == "test.old" }.size.totalBytes)

        component.handleOutput(AppManagerScreenOutput.OnSortMenuItem(SortKey.InstallTime))
        // Newest install first: new (3 h ago), mid (30 h), old (300 h).
        assertEquals(listOf("test.new", "test.mid", "test.old"), component.shown())

        component.handleOutput(AppManagerScreenOutput.OnToggleSystemApps(true))
        // The system app, installed 400 h ago, joins at the end of the install-time order.
        assertEquals(listOf("test.new", "test.mid", "test.old", "test.system"), component.shown())

        // Both choices were saved: a new component starts with them.
        assertEquals(listOf("test.new", "test.mid", "test.old", "test.system"), started().shown())
    }

    /**
     * Finds nodes in content that the test places on an activity it builds itself; the empty rule
     * launches no activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun clickOnTheScreenOpensTheAppDetailsSettings() {
        addSize(app.packageName, 1)
        install("test.app", installed = now - hour, lastUsed = now - hour, label = "Test App")
        val component = started()
        // A plain ComponentActivity hosts the screen; setup() runs it far enough for the content
        // to be composed.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppManagerScreen(component) }

        compose.onNodeWithText("Test App").performClick()

        // Robolectric records activities started from the application instead of launching them,
        // so the click's intent can be read here.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals(Uri.fromParts("package", "test.app", null), intent.data)
    }
}
