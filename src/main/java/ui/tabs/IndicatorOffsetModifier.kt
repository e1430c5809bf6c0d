/*
 * Builds the modifier that slides and resizes the tab indicator to follow the current tab. Width
 * and left edge animate separately, both over 250 ms with the same easing, and each new
 * TabPosition retargets both. TabIndicator applies it through composed, so the animation state
 * belongs to the element being modified.
 */
package ui.tabs

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class IndicatorOffsetModifier(
    private val inset: Dp,
    private val currentTabPosition: TabPosition,
    private val widthFraction: Float
) {

    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        // Dp.Unspecified has a NaN value, so an unspecified inset counts as zero here.
        val inset = if (inset.value.isNaN()) 0.dp else inset
        // The target width loses the inset on both sides; a 100 dp tab with an 8 dp inset targets
        // 84 dp.
        val animatedWidth by animateDpAsState(
            targetValue = currentTabPosition.width - inset * 2,
            animationSpec = tween(
                durationMillis = 250,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            )
        )
        val animatedOffset by animateDpAsState(
            targetValue = currentTabPosition.left,
            animationSpec = tween(
                durationMillis = 250,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            )
        )
        // Centre the shortened indicator inside the tab
        val offsetX =  (animatedWidth - (animatedWidth * widthFraction)) / 2 + animatedOffset

        // wrapContentSize(CenterStart) lets the narrower width apply without stretching and
        // measures the offset from the left. With 84 dp width and fraction 0.5, the bar is 42 dp
        // wide and starts 21 dp past the tab's left edge.
        return modifier
            .wrapContentSize(Alignment.CenterStart)
            .offset(
                x = offsetX
            )
            .width(((animatedWidth * widthFraction)))
    }
}
