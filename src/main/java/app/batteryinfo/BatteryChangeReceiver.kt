/*
 * Turns each battery-changed broadcast into a fresh Info snapshot and writes it into the owning
 * component's state flow. Level, temperature and voltage come from the intent extras. On Android P
 * and later, while plugged in, the remaining charge time from the component's BatteryManager is
 * formatted as a string of day, hour, minute and second parts. The capacity is fixed when the
 * receiver is built and copied into every snapshot.
 */
package app.batteryinfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import com.mivetix.cleaner.R
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

class BatteryChangeReceiver(private val component: BatteryInfoComponent, private val capacity: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // EXTRA_PLUGGED is 0 on battery and a nonzero plug type otherwise, so any power source
        // counts as charging.
        val isCharging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
        val remainingChargeTime = component.batteryManager?.let { batteryManager ->
            if (isCharging && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                batteryManager.computeChargeTimeRemaining()
                    .milliseconds
                    .toComponents { day, hour, minute, second, _ ->
                        buildString {
                            val durationIsLongerThanDay = day != 0L
                            val durationIsLongerThanHour = hour != 0
                            val durationIsLongerThanMinute = minute != 0
                            val durationIsLongerThanSecond = second != 0

                            // Counts the parts already written, so only parts after the first get
                            // a leading separator. A zero duration writes no part and yields an
                            // empty string, not null.
                            var itemsCount = 0

                            if (durationIsLongerThanDay) {
                                append(day)
                                // Non-breaking spaces keep each number beside its unit and keep
                                // the whole duration from wrapping.
                                append('\u00A0')
                                append(context.getString(R.string.battery_info_line_measurement_day))
                                itemsCount++
                            }
                            if (durationIsLongerThanHour || (durationIsLongerThanDay && (durationIsLongerThanMinute || durationIsLongerThanSecond))) {
                                if (itemsCount > 0) {
                                    this.append('\u00A0')
                                }
                                append(hour)
                                append('\u00A0')
                                append(context.getString(R.string.battery_info_line_measurement_hour))
                                itemsCount++
                            }
                            if (durationIsLongerThanMinute || (durationIsLongerThanSecond && (durationIsLongerThanHour || durationIsLongerThanDay))) {
                                if (itemsCount > 0) {
                                    this.append('\u00A0')
                                }
                                append(minute)
                                append('\u00A0')
                                append(context.getString(R.string.battery_info_line_measurement_minute))
                                itemsCount++
                            }
                            // Seconds are always the last part, so the counter is not bumped here.
                            if (durationIsLongerThanSecond) {
                                if (itemsCount > 0) {
                                    this.append('\u00A0')
                                }
                                append(second)
                                append('\u00A0')
                                append(context.getString(R.string.battery_info_line_measurement_second))
                            }
                        }
                    }
            } else {
                // Below Android P, when not charging, or when the BatteryManager is null, the time
                // stays null.
                null
            }
        }
        // Each missing extra falls back to -1.
        val chargePercentage = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
        val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
        // The new snapshot replaces whatever value was held, including the initial one.
        component.state.update {
            // Voltage arrives in millivolts: 4200 becomes 4.2 volts. Temperature arrives in tenths
            // of a degree, and integer division truncates it: 325 becomes 32, and a missing -1
            // becomes 0.
            Info(
                isCharging = isCharging,
                remainingChargeTime = remainingChargeTime,
                chargePercentage = chargePercentage,
                voltage = voltage / 1000f,
                temperature = temperature / 10,
                fullCapacity = capacity
            )
        }
    }
}
