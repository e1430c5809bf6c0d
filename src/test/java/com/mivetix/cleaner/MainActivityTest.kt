/*
 * Robolectric tests of MainActivity's lifecycle: the application class, the ActivityResultHandler
 * registration tied to the activity, the retained root component under the InstanceKeeper key
 * "RootRetainedComponent", and deep-link handling. Each test builds the activity with
 * buildActivity().setup() inside `use`. Closing the controller destroys the activity, and the
 * checks after a block depend on that teardown.
 */
package com.mivetix.cleaner

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.root.Tabs
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.ActivityResultHandler
import retained.RetainedComponentHolder

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun appStartsOnTheTabsAndRegistersThePermissionLauncher() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The message shows the actual class if the manifest names a different application.
        assertTrue("application class was ${app.javaClass}", app is MiveTix)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val handler = GlobalContext.get().get<ActivityResultHandler>()
            // While the activity is alive, the handler must be registered and hold a launcher.
            assertTrue(handler.isRegistered && handler.launcher != null)

            // The retained root lives in the activity's InstanceKeeper and shows the tabs first.
            val holder = InstanceKeeper(controller.get().viewModelStore).get("RootRetainedComponent") as RetainedComponentHolder
            assertEquals(Tabs, holder.component.stack.value.active.configuration)
        }
        val handler = GlobalContext.get().get<ActivityResultHandler>()
        // After `use` closed the controller and destroyed the activity, the handler must have
        // unregistered and dropped its launcher.
        assertTrue(!handler.isRegistered && handler.launcher == null)
    }

    @Test
    fun rootComponentSurvivesAConfigurationChange() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val before = InstanceKeeper(controller.get().viewModelStore).get("RootRetainedComponent") as RetainedComponentHolder
            // Rebuilds the activity as a configuration change does; controller.get() then returns
            // the new instance, whose viewModelStore is carried over.
            controller.recreate()
            val after = InstanceKeeper(controller.get().viewModelStore).get("RootRetainedComponent") as RetainedComponentHolder
            // Identity, not equality: the very same holder object must survive.
            assertTrue(before === after)
            assertEquals(Tabs, after.component.stack.value.active.configuration)
        }
    }

    @Test
    fun deepLinkFromThePaymentPageIsBroadcastAsThePurchaseResult() {
        val app = ApplicationProvider.getApplicationContext<MiveTix>()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            controller.get().handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mivetix://success")))
            controller.get().handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mivetix://cancel")))
            // Only the scheme differs from the first link, so this checks that non-app schemes are
            // ignored.
            controller.get().handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://success")))
        }
        val sent = shadowOf(app).broadcastIntents.filter { it.action == "com.mivetix.cleaner.PURCHASE_RESULT" }
        // Two broadcasts in order, success then cancel; the https link adds none. Because the
        // default is false, a missing "success" extra on the cancel broadcast would also read as
        // false.
        assertEquals(listOf(true, false), sent.map { it.getBooleanExtra("success", false) })
    }
}
