/*
 * Draws the battery screen's charge gauge and detail list in Compose. InfoContent stacks a 200 dp
 * ring drawn by SpinnerArcDrawer, with the percentage centred on it, over an optional time-to-full
 * line and the voltage. InfoDetails lays out four label and value rows from one Info reading
 * through the private DetailLine. In both, a null modifier falls back to the empty Modifier.
 */
package app.batteryinfo.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.batteryinfo.Info
import com.mivetix.cleaner.R
import ui.spinner.SpinnerArcDrawer

/** The charge gauge: a ring filled to the charge level, the level in its middle, the time to full and the voltage below. */
@Composable
fun InfoContent(modifier: Modifier?, chargePercentage: Int, remainingChargeTime: String?, voltage: Float) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The canvas and the text share one box with centred content, so the percentage sits in
        // the middle of the ring.
        Box(Modifier.size(200.dp), contentAlignment = Alignment.Center) {
            val colors = MaterialTheme.colorScheme
            // The fill fraction is the percentage clamped to 0..100 and divided by 100: 75 gives
            // 0.75, 130 gives 1.0 and -5 gives 0.0. The track uses surfaceVariant and the fill
            // uses primary.
            Canvas(
                Modifier.size(200.dp),
                onDraw = SpinnerArcDrawer(
                    SolidColor(colors.surfaceVariant),
                    SolidColor(colors.primary),
                    chargePercentage.coerceIn(0, 100) / 100f
                )
            )
            // The text shows the raw chargePercentage, not the clamped value the ring uses, so 130
            // is drawn as 130.
            Text(stringResource(R.string.battery_info_percent_value, chargePercentage), style = MaterialTheme.typography.headlineLarge)
        }
        // Both null and an empty string hide the time line.
        if (!remainingChargeTime.isNullOrEmpty()) {
            Text(
                stringResource(R.string.battery_info_remaining_charge_time) + ": " + remainingChargeTime,
                Modifier.padding(top = 16.dp)
            )
        }
        Text(stringResource(R.string.battery_info_voltage_value, voltage), Modifier.padding(top = 8.dp))
    }
}

/** One line per battery reading: status, voltage, temperature and design capacity. */
@Composable
fun InfoDetails(modifier: Modifier?, info: Info) {
    // The 16 dp horizontal padding insets every row from the screen edges.
    Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp)) {
        DetailLine(
            stringResource(R.string.battery_info_status),
            stringResource(if (info.isCharging) R.string.battery_info_charging else R.string.battery_info_not_charging)
        )
        DetailLine(stringResource(R.string.battery_info_voltage), stringResource(R.string.battery_info_voltage_value, info.voltage))
        DetailLine(stringResource(R.string.battery_info_temperature), stringResource(R.string.battery_info_temperature_value, info.temperature))
        DetailLine(
            stringResource(R.string.battery_info_capacity),
            // PowerProfile gives 0 when the capacity could not be read.
            if (info.fullCapacity > 0) stringResource(R.string.battery_info_capacity_value, info.fullCapacity)
            else stringResource(R.string.battery_info_capacity_unknown)
        )
    }
}

@Composable
private fun DetailLine(label: String, value: String) {
    // SpaceBetween puts the label at the left edge and the value at the right edge of the
    // full-width row.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value)
    }
}
