// Stand-in for Compose foundation's LazyGridIntervalContent (androidx.compose.foundation.lazy.grid, internal) in compiled form: the grid content that LazyGridScope's item and items calls fill, held around the library's scope.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composable

/**
 * The grid content around the library's LazyGridScope (sealed, so it is held rather than
 * extended): the grid content hands its real scope in as GridIntervalContent(scope).
 */
class GridIntervalContent(@JvmField val scope: LazyGridScope) {
    companion object {
        /** DefaultSpan: every item spans one cell. */
        @JvmField
        val DefaultSpan: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }

        /** LazyGridScope.item(key, span, contentType, content); the default mask (5) leaves key and contentType null. */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun item(grid: GridIntervalContent, span: Any?, content: Any, mask: Int) {
            grid.scope.item(
                key = null,
                span = span as (LazyGridItemSpanScope.() -> GridItemSpan)?,
                contentType = null,
                content = content as @Composable LazyGridItemScope.() -> Unit,
            )
        }
    }
}

/** The four functions of one block of grid items (LazyGridInterval: key, span, contentType, item). */
class GridInterval(val key: Any?, val span: Any?, val type: Any?, val item: Any)

/** The grid's interval list (intervals.addInterval(count, interval)), handed on to the public LazyGridScope.items. */
class GridIntervals(private val scope: LazyGridScope) {
    @Suppress("UNCHECKED_CAST")
    fun addInterval(count: Int, interval: GridInterval) {
        scope.items(
            count,
            interval.key as ((Int) -> Any)?,
            interval.span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
            interval.type as (Int) -> Any?,
            interval.item as @Composable LazyGridItemScope.(Int) -> Unit,
        )
    }
}

/** LazyGridIntervalContent.intervals */
val GridIntervalContent.intervals: GridIntervals get() = GridIntervals(scope)
