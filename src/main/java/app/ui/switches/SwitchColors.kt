package app.ui.switches

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's [Switch]: thumb, track and border, checked and unchecked. The settings
 * sheet names some of them by the parts of a check box (icon, container).
 */
@Immutable
data class SwitchColors(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
    val checkedBorderColor: Color,
    val uncheckedTrackColor: Color,
    val uncheckedBorderColor: Color,
    val uncheckedThumbColor: Color,
) {
    val checkedIconColor: Color get() = checkedThumbColor
    val checkedContainerColor: Color get() = checkedTrackColor
    val uncheckedContainerColor: Color get() = uncheckedTrackColor
    val disabledBorderColor: Color get() = uncheckedThumbColor
}
