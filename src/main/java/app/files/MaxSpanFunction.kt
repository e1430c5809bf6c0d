package app.files

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** A grid item that spans the whole line (a group's header). */
class MaxSpanFunction private constructor() : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)

    companion object {
        @JvmField
        val INSTANCE = MaxSpanFunction()
    }
}
