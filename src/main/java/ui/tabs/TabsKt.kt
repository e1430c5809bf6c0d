/*
 * Provides the public tab API. TabRow wraps the tabs in a Surface marked as a selectable group and
 * hands the layout to TabRowLayout; Tab animates its content colour and delegates the body to
 * TabRowContent; TabIndicator draws the sliding bar using IndicatorOffsetModifier. The indicator
 * lambda receives the list of tab positions, which TabIndicator callers pass on as the current
 * page's position.
 */
package ui.tabs

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose.ProvideContentStyle
import app.ui.material.LocalTypography

val TabHorizontalPadding = 16.dp

@Composable
fun Tab(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    tabHeight: Dp,
    contentPadding: Dp = 4.dp,
    textStyle: TextStyle = LocalTypography.current.label,
    selectedColor: Color,
    unselectedColor: Color,
    content: @Composable RowScope.() -> Unit
) {
    // Colour and text style are provided around the body, so the content reads them from the
    // content style instead of taking parameters.
    TabContent(
        selectedColor,
        unselectedColor,
        textStyle,
        selected,
        content = {
            TabRowContent(modifier, selected, enabled, onClick, tabHeight, contentPadding, content).invoke()
        }
    )
}

@Composable
private fun TabContent(
    selectedColor: Color,
    unselectedColor: Color,
    textStyle: TextStyle,
    selected: Boolean,
    content: @Composable () -> Unit
) {
    // The transition is keyed on selected, so toggling it animates from the colour being shown
    // instead of jumping.
    val transition = updateTransition(selected)
    // Fades in with a delay when becoming selected, fades out at once otherwise
    val contentColor = transition.animateColor(
        transitionSpec = {
            if (false isTransitioningTo true) {
                // Going from unselected to selected waits 100 ms and then fades for 150 ms,
                // finishing 250 ms after the change, the same length as the indicator's slide.
                tween(durationMillis = 150, delayMillis = 100, easing = LinearEasing)
            } else {
                // Deselecting fades in 100 ms with no delay, so the old tab dims before the new
                // one brightens.
                tween(durationMillis = 100, easing = LinearEasing)
            }
        }
    ) { if (it) selectedColor else unselectedColor }
    // contentColor.value is read here, so the content recomposes with each animated colour.
    ProvideContentStyle(contentColor.value, textStyle, content)
}

/**
 * The inset is applied twice: once as padding around the box and once inside the offset modifier,
 * which shortens the width by twice the inset.
 */
@Composable
fun TabIndicator(
    modifier: Modifier = Modifier,
    shape: Shape,
    widthFraction: Float = 1f,
    inset: Dp = Dp.Unspecified,
    color: Color,
    currentPagePosition: TabPosition
) {
    // inset is passed as the indicator's inset, which shortens its width by twice that amount.
    // widthFraction is the fraction of the remaining width that is drawn.
    val offsetModifier = IndicatorOffsetModifier(inset, currentPagePosition, widthFraction)
    // Order matters: padding comes first, then the composed modifier sets x and width, fillMaxSize
    // takes the height that remains, and clip comes before background so the colour stays inside
    // the shape.
    Box(
        modifier = modifier
            .padding(inset)
            .composed { offsetModifier.invoke(this) }
            .fillMaxSize()
            .clip(shape)
            .background(color)
    )
}

@Composable
fun TabRow(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    backgroundColor: Color,
    contentColor: Color,
    shape: Shape,
    indicator: @Composable (List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit = { HorizontalDivider() },
    tabs: @Composable () -> Unit
) {
    // The Surface supplies the shape, background and content colour, and selectableGroup lets
    // accessibility services treat the tabs as one group.
    Surface(
        modifier = modifier.selectableGroup(),
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        content = {
            TabRowLayout(tabs, indicator, divider).invoke()
        }
    )
}
