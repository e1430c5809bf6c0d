/*
 * Lays out the tab bar's items in one row. A Layout wrapped in the insets, the padding and a
 * selectable group measures each item at one fixed equal width and hands placement to
 * RowLayoutBlock. The instance runs as a (Composer, Int) function that builds the composable body
 * and calls it with the given composer.
 */
package ui.switches

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * Body of the tab bar surface: inside the insets and padding, the items share the width equally
 * with [SwitchComponents.ItemSpacing] dp between them and are centred in the bar's height.
 */
class SwitchSurfaceBody(
    val insets: WindowInsets,
    val padding: PaddingValues,
    val content: ComposableLambda,
    val density: Density,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Layout(
                content = { content(currentComposer, 0) },
                modifier = Modifier.fillMaxWidth().windowInsetsPadding(insets).padding(padding).selectableGroup(),
            ) { measurables, constraints ->
                val spacing = with(density) { SwitchComponents.ItemSpacing.toDp().roundToPx() }
                val count = measurables.size
                val width = constraints.maxWidth
                // The width left after the gaps is split evenly, floored by integer division and
                // never negative. For example, maxWidth 400 px, spacing 8 px and 3 items give (400
                // - 16) / 3 = 128 px each. No items give 0, so there is no division by zero.
                val itemWidth = if (count == 0) 0 else ((width - spacing * (count - 1)) / count).coerceAtLeast(0)
                val placeables = ArrayList<Placeable>(count)
                for (measurable in measurables) {
                    // The width is pinned to itemWidth, while the height keeps the incoming
                    // maximum and drops its minimum to 0, so each item takes its own height.
                    placeables += measurable.measure(constraints.copy(minWidth = itemWidth, maxWidth = itemWidth, minHeight = 0))
                }
                // The row is as tall as its tallest item but never less than the incoming minimum
                // height; with no items, it is just that minimum.
                val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceAtLeast(constraints.minHeight)
                val block = RowLayoutBlock(placeables, spacing, itemWidth, Constraints.fixedHeight(height))
                // The reported size is the full maximum width rather than the items' total, so any
                // remainder from the division stays inside the layout.
                layout(width, height) { block(this) }
            }
        }
        // The lambda is called in its (Composer, Int) form with the caller's composer and 0 as
        // changed flags; the incoming changed value is not passed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
