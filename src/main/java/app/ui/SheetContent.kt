/*
 * Composable rows of the paywall sheet, each reading its colours from LocalAppColors, so they
 * follow the scheme AppTheme provides or the default one. PlanRow draws a 2 dp border in both
 * states and only changes its colour, so selecting a plan does not shift the layout.
 * PlanPlaceholder uses the same 12 dp rounding as PlanRow. ConsentRow handles the toggle on the
 * whole row, not on the checkbox.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.plans.PlanItem
import app.settings.ItemDetailContent
import app.theme.LocalAppColors
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

/** The paywall sheet's rows: a feature line, a plan to choose, a loading placeholder, a consent box. */
object SheetContent {

    /** One premium feature, with a bullet. */
    @Composable
    fun FeatureRow(label: String) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only the bullet takes the accent colour; the label keeps the default text colour.
            Text("•", color = LocalAppColors.current.primary)
            Spacer(Modifier.width(8.dp))
            Text(label)
        }
    }

    /** A plan; the selected one is outlined in the accent colour. */
    @Composable
    fun PlanRow(isSelected: Boolean, item: PlanItem, onClick: () -> Unit) {
        val colors = LocalAppColors.current
        val shape = RoundedCornerShape(12.dp)
        // clip comes before border and clickable, so the click ripple stays inside the 12 dp
        // corners; an unselected row draws a transparent border of the same width.
        Row(
            Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(2.dp, if (isSelected) colors.primary else Color.Transparent, shape)
                .clickable(onClick = onClick),
        ) {
            ItemDetailContent(colors.primary, isSelected, item)
        }
    }

    /** A placeholder plan row while the plans load. */
    @Composable
    fun PlanPlaceholder(shimmer: Shimmer) {
        // The shimmer wraps the clipped, surface-coloured 54 dp block, so the whole rounded
        // placeholder shimmers with the Shimmer instance the caller passes.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(54.dp)
                .shimmer(shimmer)
                .clip(RoundedCornerShape(12.dp))
                .background(LocalAppColors.current.surface),
        )
    }

    /** A consent box: the check and its text; tapping either toggles it. */
    @Composable
    fun ConsentRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit, content: @Composable () -> Unit) {
        // With toggleable on the row, a tap anywhere on it calls onCheckedChange with the opposite
        // of checked, and accessibility sees the row as a single checkbox.
        Row(
            Modifier
                .fillMaxWidth()
                .toggleable(value = checked, role = Role.Checkbox, onValueChange = onCheckedChange)
                .padding(vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onCheckedChange leaves the box without its own click handling, so a tap on it
            // reaches the row's toggleable and is not handled twice.
            Checkbox(checked = checked, onCheckedChange = null)
            content()
        }
    }
}
