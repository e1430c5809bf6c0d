// Compose foundation LazyGridIntervalContent.DefaultSpan (every item spans one cell), minified static f.
package E

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object i_2 {
    @JvmField
    val f: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }
}
