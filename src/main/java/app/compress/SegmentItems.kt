package app.compress

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.VideoScreenComponent
import app.state.VideoScreenState
import app.theme.AppTheme
import com.mivetix.cleaner.R
import ui.tabs.Tab

/** The segmented control's tabs, one per compression mode; a click selects that mode on [screen]. */
class SegmentItems(private val selectedIndex: Int, private val screen: VideoScreenComponent) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            VideoScreenState.Mode.entries.forEachIndexed { index, mode ->
                Tab(
                    selected = index == selectedIndex,
                    onClick = { screen.selectMode(index) },
                    // The tab's height (Tab's tabHeight is the height its row gives the tab).
                    tabHeight = 40.dp,
                    selectedColor = AppTheme.colors.onPrimary,
                    unselectedColor = AppTheme.colors.onBackground,
                ) {
                    Text(stringResource(if (mode == VideoScreenState.Mode.QUALITY) R.string.mode_quality else R.string.mode_size))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
