package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ui.tabs.TabIndicator
import ui.tabs.TabPosition

/** The bounds of one tab in the tab row (ui.tabs.TabPosition). */
typealias TabBounds = TabPosition

/**
 * ui.tabs.TabIndicator in compiled form (the caller hands in the composer). Bit 0 of [defaults]
 * leaves the modifier empty, bit 2 draws the full width (fraction 1).
 */
fun tabIndicator(
    modifier: Modifier?,
    shape: Shape,
    width: Float,
    height: Number,
    color: Color,
    position: TabPosition,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        TabIndicator(
            modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
            shape = shape,
            widthFraction = if (defaults and 4 == 0) width else 1f,
            inset = height.toFloat().dp,
            color = color,
            currentPagePosition = position,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
