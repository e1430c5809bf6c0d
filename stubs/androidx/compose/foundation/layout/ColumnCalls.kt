// Stand-in for Compose foundation's Column in compiled form (androidx.compose.foundation.layout.columnMeasurePolicy, ColumnScopeInstance and its weight modifier).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.foundation.layout.PaddingModifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object ColumnCalls {
    /** ColumnScopeInstance: the ColumnScope a Column hands its content. */
    @JvmField
    val scopeInstance: ColumnScope = ColumnScopeInstance

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnMeasurePolicy(arrangement, alignment)

    /** modifier.weight(1f) in a column */
    @JvmStatic
    fun weight(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f) }
}
