// Stand-in for Compose foundation's LazyVerticalGrid (androidx.compose.foundation.lazy.grid.LazyVerticalGrid) called with a hand-passed composer.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Runs LazyVerticalGrid with the caller's composer, ignoring the defaults mask and overscroll: a
 * parameter takes its default only when passed null, not when its mask bit is set.
 */
object LazyVerticalGridCalls {
    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, reverseLayout, overscroll, content); null arguments
     * take the defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LazyVerticalGrid(
        columns: GridCells,
        modifier: Modifier?,
        state: LazyGridState?,
        contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior?,
        reverseLayout: Boolean,
        overscroll: Any?,
        content: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
                columns = columns,
                modifier = modifier ?: Modifier,
                state = state ?: rememberLazyGridState(),
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement,
                flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            ) { content(this as LazyGridScope) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
