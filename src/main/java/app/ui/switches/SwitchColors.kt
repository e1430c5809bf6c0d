package app.ui.switches

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's [Switch], in the order its drawing reads them: track, thumb and border,
 * each checked then unchecked. The settings sheet reads its cached defaults back by the parts of a
 * check box: the getters below give its first, second, fourth and sixth slot (its third and fifth
 * read the two borders, one colour in its defaults).
 */
@Immutable
data class SwitchColors(
    val checkedTrackColor: Color,
    val uncheckedTrackColor: Color,
    val checkedThumbColor: Color,
    val uncheckedThumbColor: Color,
    val checkedBorderColor: Color,
    val uncheckedBorderColor: Color,
) {
    val checkedIconColor: Color get() = checkedTrackColor
    val checkedContainerColor: Color get() = uncheckedTrackColor
    val uncheckedContainerColor: Color get() = uncheckedThumbColor
    val disabledBorderColor: Color get() = uncheckedBorderColor
}
