/*
 * Places already-measured items in a single left-to-right run inside the placement scope that
 * invoke receives, centering each one vertically against the container's maximum height.
 */
package ui.switches

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.ui.items.ComposableItemCallback
import androidx.compose.ui.layout.place
import androidx.compose.ui.unit.maxHeight
import androidx.compose.ui.unit.value

class RowLayoutBlock(
    val items: ArrayList<Placeable>,
    val spacing: Int,
    val itemWidth: Int,
    val containerConstraints: Constraints
) : ComposableItemCallback {
    override fun invoke(item: Any): Any {
        val placementScope = item as PlacementScope
        var x = 0
        // Items are placed side by side and centered vertically.
        for (item in items) {
            // Example: maxHeight 48 and an item height of 20 give yPos 14; integer division drops
            // the half pixel when the difference is odd.
            val yPos = (Constraints.maxHeight(containerConstraints.value) - item.height) / 2
            placementScope.place(item, x, yPos, 0f)
            // The step uses the shared itemWidth, not each item's own width.
            x += itemWidth + spacing
        }
        return Unit
    }
}
