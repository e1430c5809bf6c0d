package ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import app.ui.SubcomposeContent

/** Lays out the tabs at equal widths with the divider and the indicator (see [SubcomposeContent]). */
class TabRowLayout(
    val tabs: @Composable () -> Unit,
    val indicator: @Composable (List<TabPosition>) -> Unit,
    val divider: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        SubcomposeLayout(Modifier.fillMaxWidth()) { constraints ->
            SubcomposeContent(tabs, divider, indicator).measure(this, constraints) as MeasureResult
        }
    }
}
