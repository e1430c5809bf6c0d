package app.ui.switches

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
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
    onCheckedChange = onCheckedChange,
    modifier = modifier,
    colors = colors,
    thumbPadding = ((ToggleSize - iconSize) / 2).value.coerceAtLeast(0f),
)

/**
 * [TriStateSwitch] as compiled code calls it, with the composer handed in: a bit set in [defaults]
 * (bits 2-6: modifier, enabled, colors, thumb padding, interaction source) takes that parameter's default.
 */
@JvmName("TriStateSwitchCompiled")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TriStateSwitch(
    state: ToggleableState,
    action: (() -> Any?)?,
    modifier: Modifier?,
    enabled: Boolean,
    colors: SwitchColors?,
    thumbPadding: Float,
    interactionSource: MutableInteractionSource?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val body: @Composable () -> Unit = {
        val onClick: (() -> Unit)? = action?.let { { it() } }
        val toggleModifier = modifier.takeIf { given(2) } ?: Modifier
        val isEnabled = if (given(3)) enabled else true
        val padding = if (given(5)) thumbPadding else AppSwitchDefaults.thumbPadding
        val source = interactionSource.takeIf { given(6) } ?: remember { MutableInteractionSource() }
        if (given(4) && colors != null) {
            TriStateSwitch(state, onClick, toggleModifier, isEnabled, colors, padding, source)
        } else {
            TriStateSwitch(state, onClick, toggleModifier, isEnabled, thumbPadding = padding, interactionSource = source)
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
