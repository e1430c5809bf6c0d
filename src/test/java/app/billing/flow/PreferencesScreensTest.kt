package app.billing.flow

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.domain.stats.SortMethod
import app.preferences.SupportEmailEvent
import app.preferences.SupportNavigationEvent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.mivetix.components.DefaultAppComponentContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.ToolSettings

@RunWith(RobolectricTestRunner::class)
class PreferencesScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun context() = DefaultAppComponentContext(DefaultComponentContext(LifecycleRegistry()))

    @Test
    fun aChangedSettingIsStoredAndTheToolsReadingSeesIt() {
        val screen = SearchPreferencesComponent(context(), ToolSettings(app)) {}
        // Any entry of the screen's own threshold list is a valid value; the last one is taken.
        val threshold = screen.thresholds.last()

        screen.setLargeFileThreshold(threshold)
        screen.setCompressorSort(SortMethod.BY_DATE)

        // A new reader, as a tool builds it, sees the stored values.
        val tool = ToolSettings(app)
        // This instance did not exist when the values were set, so it can only see them through
        // storage.
        assertEquals(threshold, tool.largeFileThreshold.value)
        assertEquals(SortMethod.BY_DATE, tool.compressorSort)
        // The screen's own state reflects both changes as well.
        assertEquals(SearchPreferencesComponent.State(threshold, SortMethod.BY_DATE), screen.state.value)
    }

    @Test
    fun aboutShowsTheInstalledVersion() {
        val about = InfoComponent(context(), app) {}
        // The version shown is the package manager's versionName for this package; the second
        // check rules out an empty name.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, about.version)
        assertTrue(about.version.isNotEmpty())
    }

    @Test
    fun supportStartsAnEmailToTheSupportAddressAndBackCloses() {
        var closed = false
        val support = SupportComponent(context(), app) { closed = true }

        support.onEvent(SupportEmailEvent)
        // nextStartedActivity removes and returns the intent the support event started.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        // The email is a SEND intent whose selector is a SENDTO mailto intent.
        assertEquals(Intent.ACTION_SENDTO, intent.selector!!.action)
        assertEquals("mailto", intent.selector!!.data!!.scheme)
        // The mailto address comes from a string resource and is followed by a subject query.
        assertTrue(intent.selector!!.data!!.schemeSpecificPart.startsWith(app.getString(2131886594) + "?subject="))
        assertArrayEquals(arrayOf(app.getString(2131886594)), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // A mail app's mailto filter names no MIME type; the selector finds it.
        val mail = android.content.ComponentName("mail.app", "mail.app.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, android.content.IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
        // Resolution runs on the selector, not on the SEND intent itself.
        assertEquals(mail, app.packageManager.resolveActivity(intent.selector!!, 0)?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) })

        // The back event calls the close lambda given to the component.
        support.onEvent(SupportNavigationEvent)
        assertTrue(closed)
    }
}
