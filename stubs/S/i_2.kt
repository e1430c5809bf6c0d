// Stand-in for the minified material3 PullToRefreshDefaults (androidx.compose.material3.pulltorefresh.PullToRefreshDefaults.Indicator).
package S

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class i_2 private constructor() {
    /**
     * PullToRefreshDefaults.Indicator(state, isRefreshing, modifier, containerColor, color, threshold),
     * run with the composer the caller hands in. A threshold of 0 (or less) takes the library's
     * positional threshold; the second float is not used by this library version.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun b(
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
                PullToRefreshDefaults.Indicator(state, isRefreshing, modifier, containerColor, color, threshold.dp)
            } else {
                PullToRefreshDefaults.Indicator(state, isRefreshing, modifier, containerColor, color)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    companion object {
        @JvmField val a = i_2()
    }
}
