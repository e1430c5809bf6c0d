/*
 * A span provider that gives a lazy grid item every column still free on its current line.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan

object LazyGridSpanMax : (LazyGridItemSpanScope) -> GridItemSpan {
  override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan =
      GridItemSpan(scope.maxCurrentLineSpan)
}
