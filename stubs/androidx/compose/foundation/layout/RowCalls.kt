// Stand-in for Compose foundation's Row in compiled form (androidx.compose.foundation.layout.rowMeasurePolicy, RowScopeInstance and its weight modifier).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object RowCalls {
    /** RowScopeInstance: the RowScope a Row hands its content. */
    @JvmField
    val scopeInstance: RowScope = RowScopeInstance

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowMeasurePolicy(arrangement, alignment)

    /** Modifier.weight(weight, fill = true) in a row */
    @JvmStatic
    fun weight(weight: Float): Modifier = with(RowScopeInstance) { Modifier.weight(weight, true) }
}
