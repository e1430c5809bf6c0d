package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.billing.flow.BillingScreenModel
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.ThemeLocal
import app.ui.components.screenWindowInsets

/**
 * Retry waits in nanoseconds: 0.3 s, 1 s, 3 s, 5 s, 8 s.
 */
val RETRY_DELAYS_NANOS = listOf(
    300_000_000L,
    1_000_000_000L,
    3_000_000_000L,
    5_000_000_000L,
    8_000_000_000L,
)

val HEADER_HEIGHT = 50.dp

/** Default size of the icon badge. */
val ICON_SIZE = 44.dp

/** Minimum height of a checkbox row. */
val CHECKBOX_ROW_MIN_HEIGHT = 40.dp

/**
 * Lookups use exact Float equality, so only these literal keys match. A computed alpha such as
 * 0.1f * 9 may find no label.
 */
val ALPHA_LABELS = mapOf(
    0.95f to R.string.high_alpha,
    0.90f to R.string.medium_alpha,
    0.85f to R.string.low_alpha,
)

/**
 * Shows [icon] centered in a square badge of the given [size], filled with
 * the theme's badge color in the given [shape].
 */
@Composable
fun IconBadge(
    modifier: Modifier = Modifier,
    size: Dp = ICON_SIZE,
    shape: CornerBasedShape = LocalAppShapes.current.medium,
    icon: @Composable () -> Unit,
) {
    // Background is applied after size, so the fill covers exactly the size-by-size square.
    Box(
        modifier = modifier
            .size(size)
            .background(LocalAppColors.current.surfaceVariant, shape),
        contentAlignment = Alignment.Center,
    ) { icon() }
}

/** Adds [header] as a single item, followed by the items that [content] adds. */
fun LazyListScope.sectionWithHeader(
    header: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    // The header is always the first of the section's items. Whatever content adds follows it in
    // order.
    item { header() }
    content()
}

/**
 * Row with a checkbox and a [label]. The whole row is clickable and calls
 * [onCheckedChange]; the checkbox itself only shows [checked].
 * While [enabled] is false, neither the row nor the checkbox takes taps.
 */
@Composable
fun CheckboxRow(
    modifier: Modifier = Modifier,
    label: String,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: () -> Unit
) {
    // Clip comes before clickable so the press ripple stays inside the rounded shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = CHECKBOX_ROW_MIN_HEIGHT)
            .clip(LocalAppShapes.current.small)
            .clickable(enabled = enabled, onClick = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onCheckedChange null the checkbox takes no clicks of its own. Taps reach only the
        // row, so one tap calls onCheckedChange once.
        androidx.compose.material3.Checkbox(
            checked = checked,
            onCheckedChange = null,
            enabled = enabled
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = label,
            color = LocalContentColor.current,
            style = ThemeLocal.current.labelLarge
        )
    }
}

/** Themed scaffold with a top bar for the given [model]. */
@Composable
fun ScaffoldContent(
    contentPadding: PaddingValues,
    model: BillingScreenModel,
) {
    // Both paddings go to the body: the caller's contentPadding and the inner padding the scaffold
    // derives from its top bar and insets.
    Scaffold(
        topBar = { SubscriptionTopBar(model) },
        containerColor = LocalAppColors.current.background,
        contentColor = LocalAppColors.current.onBackground,
        contentWindowInsets = screenWindowInsets(),
    ) { innerPadding ->
        SubscriptionScreenBody(contentPadding, innerPadding, model)
    }
}
