// Compose foundation LazyGridIntervalContent's interval (key, span, contentType, item), handed on to the public LazyGridScope.items.
package E

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/** The four functions of one block of grid items. */
class GridInterval(val key: Any?, val span: Any?, val type: Any?, val item: Any)

fun h(key: Any?, span: Any?, type: Any?, item: Any): GridInterval = GridInterval(key, span, type, item)

/** The grid's interval list (intervals.addInterval(count, interval) as b). */
class GridIntervals(private val scope: LazyGridScope) {
    @Suppress("UNCHECKED_CAST")
    fun b(count: Int, interval: GridInterval) {
        scope.items(
            count,
            interval.key as ((Int) -> Any)?,
            interval.span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
            interval.type as (Int) -> Any?,
            interval.item as @Composable LazyGridItemScope.(Int) -> Unit,
        )
    }
}

val j_2.d: GridIntervals get() = GridIntervals(scope)
