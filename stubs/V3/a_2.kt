// Stand-in for the minified Compose foundation LazyVerticalGrid (androidx.compose.foundation.lazy.grid.LazyVerticalGrid) called with a hand-passed composer.
package V3

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, reverseLayout, overscroll, content); null arguments
     * take the defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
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
            LazyVerticalGrid(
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
