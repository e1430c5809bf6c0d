/*
 * Renders subscription renewal info cards from one SubscriptionModel, with kind choosing the part
 * drawn. Kind 0 is the inner column for remaining time, and kind 1 is the inner column for the
 * renewal date. Any other kind draws the outer cards that host them, creating new instances with
 * kinds 0 and 1. The date card appears only while auto-renew is enabled, and the days card's shape
 * changes to match. The scope argument is not read by any branch.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.billing5.SubscriptionModel
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.ThemeLocal
import app.ui.components.Card
import app.ui.text.asString
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class InfoCardContent(
    private val state: SubscriptionModel,
    private val kind: Int,
) {
    @Composable
    fun render(scope: Any) {
        when (kind) {
            0 -> {
                Column(Modifier.padding(CARD_PADDING)) {
                    Text(
                        text = stringResource(R.string.next_renewal_days_text),
                        fontWeight = FontWeight.SemiBold,
                        style = ThemeLocal.current.labelSmall
                    )
                    Spacer(Modifier.height(4.dp))
                    // remainTime is read as milliseconds and split into whole days and leftover
                    // hours, dropping minutes and below; for example, 97,200,000 ms gives days 1
                    // and hours 3.
                    val context = LocalContext.current
                    // Remaining time as "<days> <unit> <hours> <unit> "
                    val remainTime = state.remainTime
                        .toDuration(DurationUnit.MILLISECONDS)
                        .toComponents { days, hours, _, _, _ ->
                            "$days ${context.getString(R.string.time_unit_days)} $hours ${context.getString(R.string.time_unit_hours)} "
                        }
                    // The formatted span, trailing space included, is inserted as the argument of
                    // the next_renewal_days string.
                    Text(
                        text = stringResource(
                            R.string.next_renewal_days,
                            remainTime
                        ),
                        color = LocalAppColors.current.onSurfaceLight,
                        fontWeight = FontWeight.SemiBold,
                        style = ThemeLocal.current.titleSmall
                    )
                }
            }

            1 -> {
                Column(Modifier.padding(CARD_PADDING)) {
                    Text(
                        text = stringResource(R.string.next_renewal_date_text),
                        fontWeight = FontWeight.SemiBold,
                        style = ThemeLocal.current.labelSmall
                    )
                    Spacer(Modifier.height(4.dp))
                    // The renewal date is shown through asString, with no extra formatting here.
                    Text(
                        text = state.renewalDate.asString(),
                        color = LocalAppColors.current.onSurfaceLight,
                        fontWeight = FontWeight.SemiBold,
                        style = ThemeLocal.current.titleSmall
                    )
                }
            }

            else -> {
                // The days card gets only top corners when the renewal date card follows it
                val shape = if (state.autorenewEnabled) {
                    topCardShape()
                } else {
                    LocalAppShapes.current.large
                }
                // The days card is always drawn; its content is a kind 0 instance sharing the same
                // state.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = shape,
                ) { InfoCardContent(state, 0).render(this) }
                // With auto-renew enabled, a divider and a date card with bottom corners are
                // added, closing the block that the top-shaped days card opened.
                if (state.autorenewEnabled) {
                    CardDivider()
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = bottomCardShape(),
                    ) { InfoCardContent(state, 1).render(this) }
                }
            }
        }
    }
}
