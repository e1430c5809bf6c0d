/*
 * Has the same span rule as LazyGridSpanMax: the item takes every column still free on its current
 * line.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan

object MaxSpanReference : (LazyGridItemSpanScope) -> GridItemSpan {
  override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan =
      GridItemSpan(scope.maxCurrentLineSpan)
}
