/*
 * Lays out subcomposed children in a single row, each forced to the same width, and reports the
 * incoming maximum width and height as its own size.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

// Measure policy that gives every subcomposed item the same width, with CardComponents.ItemSpacing between them.
class EqualWidthMeasurePolicy(
    private val content: @Composable () -> Unit,
    private val density: Density
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    /**
     * Example: with maxWidth 300 px, three items and 8 px spacing, each item gets (300 - 16) / 3 =
     * 94 px and sits at x 0, 102 and 204. Integer division can leave up to size - 1 px unused at
     * the right.
     */
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val measurables = scope.subcompose("content", content)
        val spaceBetween = with(density) { CardComponents.ItemSpacing.roundToPx() }
        val availableWidth = constraints.maxWidth
        // No items: nothing to divide the width among.
        if (measurables.isEmpty()) return scope.layout(constraints.maxWidth, constraints.maxHeight) {}
        val itemWidth = (availableWidth - (measurables.size - 1) * spaceBetween) / measurables.size

        // Width is fixed exactly, while minHeight is reset to 0 so each item picks its own height
        // up to maxHeight.
        val placeables = measurables.mapIndexed { _, measurable ->
            measurable.measure(constraints.copy(minWidth = itemWidth, maxWidth = itemWidth, minHeight = 0))
        }

        val width = constraints.maxWidth
        val height = constraints.maxHeight

        // Items are top-aligned at y 0; placeRelative mirrors the x positions in right-to-left
        // layouts.
        return scope.layout(width, height) {
            var currentX = 0
            placeables.forEach { placeable ->
                placeable.placeRelative(currentX, 0)
                currentX += itemWidth + spaceBetween
            }
        }
    }
}
