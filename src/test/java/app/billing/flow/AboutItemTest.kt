package app.billing.flow

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.settings.AboutAction
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.mivetix.components.DefaultAppComponentContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutItemTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theAboutItemOpensThePrivacyPolicyAndTheOtherActionCloses() {
        var closed = false
        val about = InfoComponent(DefaultAppComponentContext(DefaultComponentContext(LifecycleRegistry())), app) { closed = true }

        AboutAction(about, 1)()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.getString(com.mivetix.cleaner.R.string.privacy_policy_url), intent.dataString)

        AboutAction(about, 0)()
        assertTrue(closed)
    }
}
