// Stand-in for Compose foundation's padding modifiers and PaddingValues sides (androidx.compose.foundation.layout.padding, calculateStartPadding, calculateEndPadding), called in compiled form with the sizes in dp as plain numbers.
package androidx.compose.foundation.layout

import androidx.compose.foundation.layout.PaddingModifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object PaddingModifiers {
    /** modifier.padding(all) */
    @JvmStatic
    fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /** modifier.padding(all.dp) */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** modifier.padding(paddingValues) */
    @JvmStatic
    fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** modifier.padding(horizontal.dp, vertical.dp) */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** modifier.padding(start, top, end, bottom); a bit set in [defaults] (0..3) leaves that side at 0 */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp,
            if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp,
            if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    /** The same, the start given as a whole dp value. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Int, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        padding(modifier, start.toFloat(), top, end, bottom, defaults)

    /** padding.calculateStartPadding(layoutDirection), in dp */
    @JvmStatic
    fun calculateStartPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** padding.calculateEndPadding(layoutDirection), in dp */
    @JvmStatic
    fun calculateEndPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value
}
