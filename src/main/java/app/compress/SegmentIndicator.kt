package app.compress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.zIndex
import app.theme.AppTheme
import ui.tabs.TabIndicator
import ui.tabs.TabPosition

/** The segmented control's indicator under the selected mode, called as (tab positions, composer, changed). */
class SegmentIndicator(private val selectedIndex: Int, private val shape: Shape) : (List<TabPosition>, Composer, Int) -> Unit {
    override fun invoke(positions: List<TabPosition>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            // Drawn under the tabs, so the chosen mode's label sits on it.
            TabIndicator(Modifier.zIndex(-1f), shape = shape, color = AppTheme.colors.primary, currentPagePosition = positions[selectedIndex])
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
