/*
 * Drives MainActivity under Robolectric and the Compose test rule on a 360x1000dp screen: each
 * test opens the Settings tab, then one entry, and checks the effect of its taps outside the UI.
 * Those effects are a value read back through ToolSettings, the intents the app started (taken
 * from Robolectric's shadow application), or the configuration on top of the settings presenter's
 * stack. Every test calls open first, because all later lookups expect the entry's screen to be
 * showing. preferences reaches the presenter through the retained root component kept in the
 * activity's ViewModelStore, so it works only while the Tabs child and the Preferences tab are
 * active.
 */
package com.mivetix.cleaner

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.billing5.Subscription
import app.domain.stats.SortMethod
import app.inject.TabChild
import app.settings.SettingsPresenter
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retained.RetainedComponentHolder
import root.RootComponent
import settings.ToolSettings

/** The Preferences tab, reached from the app's start: a setting the tools read, about, support, subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class PreferencesFromStartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Resolves through the activity, so expected texts match the resources the app itself shows.
     */
    private fun text(id: Int) = compose.activity.getString(id)

    private fun open(entry: Int) {
        // The first wait lets the start screen compose before the tab is looked up. The last wait
        // lets the entry's screen compose before the caller searches it.
        compose.waitForIdle()
        compose.onNodeWithText(text(R.string.tab_settings)).performClick()
        compose.onNodeWithText(text(entry)).performClick()
        compose.waitForIdle()
    }

    private fun preferences(): SettingsPresenter {
        // Wraps the activity's own ViewModelStore, so it returns the holder the app stored under
        // that key. If no holder is stored there, the cast fails.
        val holder = InstanceKeeper(compose.activity.viewModelStore).get("RootRetainedComponent") as RetainedComponentHolder
        val tabs = holder.component.stack.value.active.instance as RootComponent.Child.Tabs
        // The !! fails the test if the Preferences child has no settings presenter.
        return (tabs.component.stack.value.active.instance as TabChild.Preferences).settings!!
    }

    @Test
    fun theVideoOrderChosenInTheSheetIsStoredForTheCompressor() {
        open(R.string.prefs_search_title)
        compose.onNodeWithText(text(R.string.prefs_sort_title)).performClick()
        compose.onNodeWithText(text(R.string.tab_by_date)).performClick()
        compose.waitForIdle()
        // A new ToolSettings over the activity reads the stored value, so the check goes through
        // storage rather than through what the sheet displays.
        assertEquals(SortMethod.BY_DATE, ToolSettings(compose.activity).compressorSort)
    }

    @Test
    fun aboutShowsTheVersionAndOpensThePolicyTheTermsAndTheContact() {
        open(R.string.prefs_about_title)
        // The expected label is built from the installed package's versionName, so it follows
        // whatever version the build declares.
        val version = compose.activity.packageManager.getPackageInfo(compose.activity.packageName, 0).versionName
        compose.onNodeWithText(compose.activity.getString(R.string.about_version, version)).assertExists()
        // A lambda, so each call takes the next started intent from the shadow's queue. Each call
        // has to come right after the click that started that intent.
        val started = { shadowOf(compose.activity.application).nextStartedActivity }
        compose.onNodeWithText(text(R.string.privacy_policy)).performClick()
        assertEquals(text(R.string.privacy_policy_url), started().dataString)
        compose.onNodeWithText(text(R.string.about_terms_of_use)).assertExists()
        // The terms link is tapped by its URL text, so the URL itself has to be on screen.
        compose.onNodeWithText(text(R.string.terms_of_use_url)).performClick()
        assertEquals(text(R.string.terms_of_use_url), started().dataString)
        compose.onNodeWithText(text(R.string.about_contact)).assertExists()
        compose.onNodeWithText(text(R.string.support_email)).performClick()
        assertArrayEquals(arrayOf(text(R.string.support_email)), started().getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun supportWritesAnEmailToTheSupportAddress() {
        open(R.string.subscription_support)
        compose.onNodeWithText(text(R.string.support_email)).performClick()
        val intent = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        // Activities are matched by the SENDTO selector, while the SEND intent carries the extras
        // checked below.
        assertEquals(Intent.ACTION_SENDTO, intent.selector!!.action)
        assertArrayEquals(arrayOf(text(R.string.support_email)), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun theSubscriptionEntryOpensTheSubscriptionScreen() {
        open(R.string.subscription_title)
        // Checks the presenter's stack, not the drawn screen, so any Subscription configuration on
        // top passes.
        assertTrue(preferences().stack.value.active.instance is Subscription)
    }
}
