// Stand-in for Compose foundation Row internals that the compiled code calls (androidx.compose.foundation.layout.rowMeasurePolicy and RowScopeInstance), which are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowCalls {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment): children side by side. */
    @Suppress("UNUSED_PARAMETER")
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowMeasurePolicy(arrangement, alignment)

    /** RowScopeInstance: the scope a row's content runs in. */
    val RowScopeInstance: RowScope get() = androidx.compose.foundation.layout.RowScopeInstance
}
