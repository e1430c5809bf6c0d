/*
 * Builds the scrolling subscription sheet from top to bottom: an accented headline, feature
 * labels, the plan list or shimmer placeholders, two consent rows, an end-date line, subscribe and
 * restore buttons, and two link texts. Consent taps go straight to component through
 * ArgumentBinder. Every other action goes through the callbacks that are passed in. State is read
 * via state.value inside composition and inside click lambdas, so clicks always see the current
 * shimmer flag. The caller must keep selectedIndex valid for items whenever items is non-empty.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.R
import app.domain.sheet.SheetController
import app.domain.sheet.SubscriptionState
import app.plans.PlanItem
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.time.until
import app.ui.SheetContent
import app.ui.button.Buttons
import app.ui.button.style.AppButtonColors
import app.ui.button.style.AppButtonDefaults
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

@Composable
fun SettingsCardContent(
    modifier: Modifier,
    accentColor: Color,
    component: SheetController,
    items: List<PlanItem>,
    selectedIndex: Int,
    state: State<SubscriptionState>,
    onSelect: () -> Unit,
    loading: Boolean,
    enabled: Boolean,
    onRetry: () -> Unit,
    labels: List<String>,
    onItemClick: (Int) -> Unit,
    shimmerState: Shimmer,
    onSecondary: () -> Unit,
    onPrimary: () -> Unit,
) {
    // Content colour at 85% alpha, shared by the restore button text and both bottom links.
    val secondaryColor = LocalContentColor.current.copy(alpha = 0.85f)
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        Spacer(Modifier.height(8.dp))
        val titleStart = stringResource(R.string.server_time_limit_prefix)
        val titleMiddle = stringResource(R.string.server_time_limit)
        val titleEnd = stringResource(R.string.server_time_limit_suffix)
        val baseStyle = LocalAppTypography.current.titleLarge.toSpanStyle()
        val accentStyle = baseStyle.copy(color = accentColor)
        // The three resources render as "start middle end". Start and end take accentColor, and
        // the middle keeps the plain title style; the appended spaces sit inside the styled spans.
        Text(
            text = buildAnnotatedString {
                withStyle(accentStyle) {
                    append(titleStart)
                    append(' ')
                }
                withStyle(baseStyle) {
                    append(titleMiddle)
                    append(' ')
                }
                withStyle(accentStyle) {
                    append(titleEnd)
                }
            },
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(24.dp))
        // spacedBy also spaces the 2dp spacers, so consecutive labels end up 10+2+10 = 22dp apart,
        // and the last label is followed by 12dp before the outer spacer.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            labels.forEach { label ->
                SheetContent.FeatureRow(label = label)
                Spacer(Modifier.height(2.dp))
            }
        }
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.select_plan),
            fontWeight = FontWeight.Medium,
            style = LocalAppTypography.current.titleLarge,
        )
        Spacer(Modifier.height(12.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // When loading is true, the real plan rows render and report taps by index. Otherwise
            // three shimmer placeholders appear regardless of how many items exist.
            if (loading) {
                items.forEachIndexed { index, item ->
                    SheetContent.PlanRow(
                        isSelected = index == selectedIndex,
                        item = item,
                        onClick = { onItemClick(index) },
                    )
                }
            } else {
                repeat(3) {
                    SheetContent.PlanPlaceholder(
                        shimmer = shimmerState,
                    )
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        // remember(component) keeps one binder per controller across recompositions. Type 1 sends
        // PersonalDataConfirmed and ignores the new checked value, while the box shows
        // state.personalDataChecked.
        SheetContent.ConsentRow(
            checked = state.value.personalDataChecked,
            onCheckedChange = remember(component) { ArgumentBinder(component, 1) },
        ) {
            Text(
                text = stringResource(R.string.i_agree_there),
                style = LocalAppTypography.current.bodySmall,
            )
        }
        // Type 2 sends UserAgreementConfirmed, while the box shows state.userAgreementChecked.
        SheetContent.ConsentRow(
            checked = state.value.userAgreementChecked,
            onCheckedChange = remember(component) { ArgumentBinder(component, 2) },
        ) {
            Text(
                text = stringResource(R.string.i_agree_personal),
                style = LocalAppTypography.current.bodySmall,
            )
        }
        if (items.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            // Throws if selectedIndex is outside items, because this is read on every composition
            // once items is non-empty.
            val item = items[selectedIndex]
            // Computed once per selected item and not refreshed by later recompositions. duration
            // is added to epoch milliseconds, so it is treated as milliseconds; for example,
            // 2,592,000,000 gives a date 30 days ahead.
            val endTime = remember(item) { System.currentTimeMillis() + item.duration }
            Text(
                stringResource(R.string.limit_plan_date, item.amount, until(endTime)),
                style = LocalAppTypography.current.bodySmall
            )
        }
        Spacer(Modifier.height(16.dp))
        // While isShimmer is set, the subscribe button shimmers and its click lambda does nothing,
        // so a tap cannot start a purchase mid-shimmer.
        val subscribeModifier =
            Modifier.fillMaxWidth().run { if (state.value.isShimmer) shimmer(shimmerState) else this }
        // Enabled only when loading and enabled are both true, the same loading condition that
        // shows the real plan rows.
        Buttons.Primary(
            modifier = subscribeModifier,
            onClick = { if (!state.value.isShimmer) onSelect() },
            enabled = loading && enabled,
        ) {
            Text(text = stringResource(R.string.subscribe))
        }
        Spacer(Modifier.height(12.dp))
        val restoreModifier = Modifier.fillMaxWidth()
        val appColors = LocalAppColors.current
        // Default text button colors are built once from the theme and cached.
        val defaults = AppButtonDefaults.defaultTextButtonColors
            ?: AppButtonColors(
                Color.Transparent,
                appColors.textPrimary,
                Color.Transparent,
                appColors.textPrimary,
            ).also { AppButtonDefaults.defaultTextButtonColors = it }
        // Only the content colour uses secondaryColor; the other three slots always resolve to the
        // cached defaults.
        val unset = Color.Unspecified
        Buttons.Secondary(
            modifier = restoreModifier,
            onClick = { if (!state.value.isShimmer) onRetry() },
            colors = AppButtonColors(
                unset.takeOrElse { defaults.containerColor },
                secondaryColor.takeOrElse { defaults.contentColor },
                unset.takeOrElse { defaults.disabledContainerColor },
                unset.takeOrElse { defaults.disabledContentColor },
            ),
        ) {
            Text(text = stringResource(R.string.restore))
        }
        Spacer(Modifier.height(12.dp))
        // Each link is capped at half the row width without being forced to fill it, and maxLines
        // keeps it to a single line.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(
                text = stringResource(R.string.order_plan),
                modifier = Modifier.weight(0.5f, fill = false)
                    .clickable(onClick = onSecondary),
                color = secondaryColor,
                maxLines = 1,
                style = LocalAppTypography.current.bodyMedium
            )
            Text(
                text = stringResource(R.string.policy),
                modifier = Modifier.weight(0.5f, fill = false)
                    .clickable(onClick = onPrimary),
                color = secondaryColor,
                maxLines = 1,
                style = LocalAppTypography.current.bodyMedium
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}
