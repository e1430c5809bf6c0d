package app.settings

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ui.screens.GroupWithTitleContent
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreferenceItemTest {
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

    @Test
    fun theAboutItemShowsTheVersionAndTakesClicks() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        var clicks = 0
        rule.setContent {
            Column {
                PreferenceItems.PreferenceItem(null, AboutSingletons.title, AboutSingletons.summary, { clicks++ }, null, currentComposer, 432, 16)
                // The loading placeholder of a titled group draws through the same hand-passed composer.
                GroupWithTitleContent(20f, rememberShimmer(ShimmerBounds.View)).invoke(this, currentComposer, 0)
            }
        }
        rule.onNodeWithText("Version $version").assertExists()
        rule.onNodeWithText("Privacy policy").performClick()
        assertEquals(1, clicks)
    }
}
