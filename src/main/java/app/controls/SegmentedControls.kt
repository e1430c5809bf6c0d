/*
 * Bridges callers that pass raw composer-taking lambdas to the app's TabRow. The untyped tabs and
 * divider arguments are cast to (Composer, Int) function types and run inside a composable body.
 * The indicator goes through invokeSlot with the tab positions. That body is then called directly
 * with the composer the caller supplied.
 */
package app.controls

import androidx.compose.runtime.invokeSlot
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import ui.tabs.TabPosition
import ui.tabs.TabRow

/** The segmented control: the app's tab row, its tabs and indicator given as compiled composable lambdas. */
object SegmentedControls {
    /** TabRow(modifier, selectedTabIndex, backgroundColor, contentColor, shape, indicator, divider, tabs), run with the composer it is handed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SegmentedRow(
        modifier: Modifier?,
        selectedIndex: Int,
        backgroundColor: Color,
        contentColor: Color,
        shape: Shape,
        indicator: Any,
        divider: Any?,
        tabs: Any,
        composer: Composer,
        changed: Int,
    ) {
        // The tabs argument must be a (Composer, Int) lambda, or this cast throws.
        val drawTabs = tabs as (Composer, Int) -> Unit
        // A null divider is allowed; the row then draws a default HorizontalDivider instead.
        val drawDivider = divider as ((Composer, Int) -> Unit)?
        val body: @Composable () -> Unit = {
            TabRow(
                modifier = modifier ?: Modifier,
                selectedTabIndex = selectedIndex,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                shape = shape,
                indicator = { positions -> invokeSlot(indicator, positions, currentComposer, 0) },
                divider = { if (drawDivider != null) drawDivider(currentComposer, 0) else HorizontalDivider() },
                tabs = { drawTabs(currentComposer, 0) },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
