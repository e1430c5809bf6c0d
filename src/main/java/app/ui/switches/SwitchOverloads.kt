package app.ui.switches

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * [Switch] as the settings sheet calls it: [onCheckedChange] is the item callback, and [iconSize]
 * is the thumb diameter within the [ToggleSize] track height (thumb inset = half the difference).
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: SwitchColors,
    iconSize: Dp,
) = Switch(
    checked = checked,
    itemCallback = onCheckedChange,
    modifier = modifier,
    colors = colors,
    thumbPadding = ((ToggleSize - iconSize) / 2).value.coerceAtLeast(0f),
)
