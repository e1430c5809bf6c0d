// Stand-in for material3 PullToRefreshDefaults.Indicator (androidx.compose.material3.pulltorefresh.PullToRefreshDefaults.Indicator) in its compiled form, called with a hand-passed composer.
package androidx.compose.material3.pulltorefresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * PullToRefreshDefaults.Indicator(state, isRefreshing, modifier, containerColor, color, threshold),
 * run with the composer the caller hands in. A threshold of 0 (or less) takes the library's
 * positional threshold; the second float is not used by this library version.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun PullToRefreshDefaults.Indicator(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    modifier: Modifier,
    containerColor: Color,
    color: Color,
    threshold: Float,
    unused: Float,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        if (threshold > 0f) {
            Indicator(state, isRefreshing, modifier, containerColor, color, threshold.dp)
        } else {
            Indicator(state, isRefreshing, modifier, containerColor, color)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
