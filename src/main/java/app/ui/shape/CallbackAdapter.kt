/*
 * Acts as a measure callback for a layout. It casts its three arguments to a measure scope, a
 * measurable child and incoming constraints, then measures the child as a square. It reports the
 * child's size through layout with a PlacementBlock. The when has only an else branch, so the same
 * path runs for any kind.
 */
package app.ui.shape

import app.navigation2.StackNavState
import app.navstate.SlotNavState
import app.navstate.TransformerPair
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.ui.placement.PlacementBlock
import app.ui.switches.ThumbSize
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.PreconditionCalls
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.ui.unit.roundToPx

/**
 * Several three-argument callbacks in one class; [kind] selects the one that runs.
 */
class CallbackAdapter(private val kind: Int): Function3<Any, Any, Any, Any> {
    override fun invoke(scope: Any, child: Any, incoming: Any): Any {
        when (kind) {
            else -> {
                val constraints: Constraints = incoming as Constraints
                val measurable: Measurable = child as Measurable
                val measureScope: MeasureScope = scope as MeasureScope
                // Example: maximums of 300 by 200 give minSize 200, so the square side is the
                // larger value, 300. If either maximum is 0, the side is ThumbSize rounded to
                // pixels instead.
                val minSize: Int = minOf(constraints.maxWidth, constraints.maxHeight)
                val childSize: Int =
                    if (minSize == 0)
                        measureScope.roundToPx(ThumbSize)
                    else
                        maxOf(constraints.maxWidth, constraints.maxHeight)
                // Fixed constraints need a non-negative size
                if (childSize < 0) {
                    PreconditionCalls.throwIllegalArgumentException("width and height must be >= 0")
                }
                // Equal minimum and maximum values force the child to exactly childSize on both
                // axes.
                val placeable: Placeable =
                    measurable.measure(Constraints(childSize, childSize, childSize, childSize))
                val width: Int = placeable.width
                return measureScope.layout(
                    width = width,
                    height = placeable.height,
                    alignmentLines = emptyMap(),
                    placementBlock = PlacementBlock(placeable, 2)
                )
            }
        }
    }

}
