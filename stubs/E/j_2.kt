// Stand-in for the minified Compose foundation LazyGridScope (androidx.compose.foundation.lazy.grid.LazyGridScope) with its static item$default as n.
package E

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/**
 * The minified scope around the library's LazyGridScope (sealed, so it is held rather than
 * extended): the grid content hands its real scope in as j_2(scope).
 */
class j_2(@JvmField val scope: LazyGridScope) {
    companion object {
        /** LazyGridScope.item(key, span, contentType, content); the default mask (5) leaves key and contentType null. */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun n(grid: j_2, span: Any?, content: Any, mask: Int) {
            grid.scope.item(
                key = null,
                span = span as (LazyGridItemSpanScope.() -> GridItemSpan)?,
                contentType = null,
                content = content as @Composable LazyGridItemScope.() -> Unit,
            )
        }
    }
}

