/*
 * Drives the battery component under Robolectric by sending sticky ACTION_BATTERY_CHANGED
 * broadcasts, then reading the component's state and the Compose screen built from it. One helper
 * builds the component on a given Essenty lifecycle and state keeper. Another sends one broadcast
 * and drains the main looper, so the receiver has run before anything is asserted. The first test
 * creates the lifecycle before broadcasting and destroys it at the end to check the receiver is
 * gone. The second saves the keeper and builds a second component from that snapshot.
 */
package app.batteryinfo

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.batteryinfo.ui.BatteryInfoScreen
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.mivetix.components.DefaultAppComponentContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryInfoComponentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The keeper defaults to a fresh dispatcher; the restore test passes one built from a saved
     * snapshot instead. The dependencies and callbacks are passed as empty anonymous objects.
     */
    private fun component(lifecycle: LifecycleRegistry, keeper: StateKeeperDispatcher = StateKeeperDispatcher()) =
        BatteryInfoComponent(
            DefaultAppComponentContext(DefaultComponentContext(lifecycle, keeper)),
            app, object : di.Dependencies {}, object : common.Callbacks {}
        )

    private fun sendBattery(level: Int, plugged: Int, voltage: Int, temperature: Int) {
        // The broadcast is sticky, as the system battery broadcast is, so a receiver registered
        // after it is sent also gets the latest values.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
        )
        // Broadcast delivery is posted to the main looper, so idling it runs the receiver before
        // the caller asserts on state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun batteryBroadcastReachesStateAndScreenAndReceiverGoesOnDestroy() {
        // 3,900,000 ms is 65 minutes, which the component turns into the "1 h 5 min" string
        // (non-breaking spaces) asserted below.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setChargeTimeRemaining(3_900_000L)
        val lifecycle = LifecycleRegistry()
        val component = component(lifecycle)
        // The receiver is expected to be registered once the lifecycle is created, so creation
        // comes before the first broadcast.
        lifecycle.create()
        sendBattery(level = 57, plugged = BatteryManager.BATTERY_PLUGGED_USB, voltage = 4123, temperature = 312)

        val info = component.state.value as Info
        assertTrue(info.isCharging)
        assertEquals(57, info.chargePercentage)
        // The extra is in millivolts: 4123 becomes 4.123 V.
        assertEquals(4.123f, info.voltage, 0.0001f)
        // The extra is in tenths of a degree: 312 becomes 31, so the fraction is dropped.
        assertEquals(31, info.temperature)
        assertEquals("1\u00A0h\u00A05\u00A0min", info.remainingChargeTime)

        // The screen is rendered in a plain ComponentActivity from the same component, so its
        // texts follow the state checked above.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { BatteryInfoScreen(component) }
        compose.onNodeWithText("57%").assertExists()
        compose.onNodeWithText("Charging").assertExists()
        compose.onNodeWithText("31 °C").assertExists()

        // Unplugged: not charging and no remaining time.
        sendBattery(level = 58, plugged = 0, voltage = 4000, temperature = 300)
        // A plugged value of 0 means no power source, so charging is off.
        assertEquals(false, (component.state.value as Info).isCharging)
        // Without a charger there is no remaining time, so the field is null rather than an empty
        // string.
        assertEquals(null, (component.state.value as Info).remainingChargeTime)

        // Destroying the lifecycle unregisters the receiver; the check looks for any registered
        // BatteryChangeReceiver left behind.
        lifecycle.destroy()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is BatteryChangeReceiver })
    }

    @Test
    fun savedStateIsRestored() {
        val keeper = StateKeeperDispatcher()
        val lifecycle = LifecycleRegistry()
        val first = component(lifecycle, keeper)
        lifecycle.create()
        sendBattery(level = 80, plugged = 0, voltage = 3900, temperature = 250)

        // keeper.save() captures what the first component stored. The copy is built on a new
        // lifecycle that is never created.
        val restored = component(LifecycleRegistry(), StateKeeperDispatcher(keeper.save()))
        assertEquals(first.state.value, restored.state.value)
    }
}
