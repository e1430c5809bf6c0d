/*
 * Places the tab row's parts once they are measured: the indicator is subcomposed and stretched
 * over the whole row, the measured tabs are laid left to right, and the divider is subcomposed and
 * pinned to the bottom. Placement order sets drawing order, so the tabs draw above the indicator
 * and the divider above both. tabWidth is a shared Ref read only when placing, so it must hold the
 * measured width before this runs.
 */
package ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class IndicatorLayout(
    private val measureScope: SubcomposeMeasureScope,
    private val placeables: ArrayList<Placeable>,
    private val dividerContent: @Composable () -> Unit,
    private val indicatorContent: @Composable (List<TabPosition>) -> Unit,
    private val tabPositions: ArrayList<TabPosition>,
    private val width: Int,
    private val height: Int,
    private val tabWidth: Ref.IntRef,
    private val constraints: Constraints
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // The indicator covers the whole row
        for (measurable in measureScope.subcompose(TabSlots.Indicator) { indicatorContent(tabPositions) }) {
            // Fixed constraints force each indicator part to exactly the row's size, leaving it to
            // position itself from the TabPosition list.
            val indicatorPlaceable = measurable.measure(Constraints.fixed(width, height))
            with(placementScope) { indicatorPlaceable.place(0, 0) }
        }
        for (tab in placeables.withIndex()) {
            // Tabs sit side by side at equal widths. With tabWidth 120, tab 2 is placed at x =
            // 240.
            with(placementScope) { tab.value.place(tab.index * tabWidth.element, 0) }
        }
        // The divider sits at the bottom edge
        for (measurable in measureScope.subcompose(TabSlots.Divider, dividerContent)) {
            // The divider keeps the row's incoming constraints but with minHeight 0, so it can be
            // thinner than the row. With a row height of 48 and a 1 px divider, it is placed at y
            // = 47.
            val dividerPlaceable = measurable.measure(constraints.copy(minHeight = 0))
            with(placementScope) {
                dividerPlaceable.place(
                    0,
                    height - dividerPlaceable.height
                )
            }
        }
    }
}
