/*
 * Draws one plan row: a switch that mirrors selected, the plan title and the plan amount. The
 * switch colours come from theme defaults that are cached globally the first time any row
 * composes. Only the disabled border slot takes the caller's colour. The row has no click handling
 * of its own, so selection must be handled by whatever wraps it.
 */
package app.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.plans.PlanItem
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.switches.Switch
import app.ui.toggle.SwitchColorDefaults
import app.ui.switches.SwitchColors

@Composable
fun ItemDetailContent(
    color: Color,
    selected: Boolean,
    item: PlanItem
) {
    Row(
        modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val appColors = LocalAppColors.current
        // Default switch colors are built once from the theme and cached.
        val defaults = SwitchColorDefaults.defaultColors
            ?: SwitchColors(
                appColors.onPrimary,
                Color.Transparent,
                appColors.primary,
                Color.Transparent,
                appColors.primary,
                appColors.primary,
            ).also { SwitchColorDefaults.defaultColors = it }
        // Color.Unspecified.takeOrElse always falls back, so every slot except the last becomes
        // the cached default. The last slot uses color unless that is itself Unspecified.
        val unset = Color.Unspecified
        // No change callback is passed, so the switch's checked state follows only the selected
        // argument.
        Switch(
            checked = selected,
            onCheckedChange = null,
            modifier = Modifier.size(30.dp),
            colors = SwitchColors(
                unset.takeOrElse { defaults.checkedIconColor },
                unset.takeOrElse { defaults.checkedContainerColor },
                unset.takeOrElse { defaults.checkedBorderColor },
                unset.takeOrElse { defaults.uncheckedContainerColor },
                unset.takeOrElse { defaults.uncheckedBorderColor },
                color.takeOrElse { defaults.disabledBorderColor },
            ),
            iconSize = 20.dp,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The 1f weight gives the title all leftover width, which pushes the amount to the row's
        // end.
        Text(
            text = item.title,
            modifier = Modifier.weight(1f),
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            style = LocalAppTypography.current.titleMedium
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            item.amount,
            fontWeight = FontWeight.Medium,
            style = LocalAppTypography.current.titleMedium
        )
    }
}
