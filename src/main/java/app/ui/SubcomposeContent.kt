/*
 * Measures and places a tab row inside a subcompose layout. The tabs share the row width equally,
 * and the row takes the tallest tab's height. The divider sits on the bottom edge, and the
 * indicator spans the row and receives each tab's position.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.ui.tabs.TabHorizontalPadding
import ui.tabs.TabPosition
import app.ui.tabs.TabSlots

internal class SubcomposeContent(
    val tabs: @Composable () -> Unit,
    val divider: @Composable () -> Unit,
    val indicator: @Composable (List<TabPosition>) -> Unit,
) {

    fun measure(scope: SubcomposeMeasureScope, constraints: Constraints): Any {
        val tabRowWidth = constraints.maxWidth
        val tabMeasurables = scope.subcompose(TabSlots.Tabs, tabs)
        val tabCount = tabMeasurables.size
        // For example, a 1000px row with 3 tabs gives 333px tabs at x = 0, 333 and 666, leaving
        // 1px unused. With no tabs, both the width and the height are 0.
        val tabWidth = if (tabCount > 0) tabRowWidth / tabCount else 0
        val tabRowHeight = tabMeasurables.fold(initial = 0) { max, curr ->
            maxOf(curr.maxIntrinsicHeight(tabWidth), max)
        }

        val tabPlaceables = tabMeasurables.map {
            it.measure(
                Constraints(
                    minWidth = tabWidth,
                    maxWidth = tabWidth,
                    minHeight = tabRowHeight,
                    maxHeight = tabRowHeight,
                )
            )
        }

        val tabPositions = List(tabCount) { index ->
            val tabTextWidth = minOf(tabMeasurables[index].maxIntrinsicWidth(tabRowHeight), tabWidth)
            // The widest text at the row height, capped at the tab width, minus the horizontal
            // padding on both sides.
            val contentWidth = scope.run { tabTextWidth.toDp() } - TabHorizontalPadding * 2
            val rippleWidth = scope.run { tabWidth.toDp() }
            val offset = scope.run { tabWidth.toDp() } * index
            TabPosition(offset, rippleWidth, contentWidth)
        }

        return scope.layout(tabRowWidth, tabRowHeight) {
            tabPlaceables.forEachIndexed { index, placeable ->
                placeable.placeRelative(index * tabWidth, 0)
            }
            scope.subcompose(TabSlots.Divider, divider).forEach {
                // A zero min height lets the divider keep its own height, so it sits flush with
                // the row's bottom.
                val placeable = it.measure(constraints.copy(minHeight = 0))
                placeable.placeRelative(0, tabRowHeight - placeable.height)
            }
            scope.subcompose(TabSlots.Indicator) { indicator(tabPositions) }.forEach {
                // Fixed constraints make the indicator fill the whole row, so it must draw at the
                // given positions.
                it.measure(Constraints.fixed(tabRowWidth, tabRowHeight)).placeRelative(0, 0)
            }
        }
    }
}
