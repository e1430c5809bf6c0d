// Readable names for the material3 Button content row: PaddingValues, RowScopeInstance, rowMeasurePolicy (androidx.compose.foundation.layout).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.material

import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias ContentPaddingValues = androidx.compose.foundation.layout.PaddingValues

/** The button's content padding. */
typealias SwitchShape = androidx.compose.foundation.layout.PaddingValues

typealias BoxMeasurePolicy = MeasurePolicy

/** The scope the row's content runs in. */
val BoxContentScope: RowScope get() = RowScopeInstance

/** Arrangement.Center */
val Arrangement.Center: androidx.compose.foundation.layout.Arrangement.Horizontal
    get() = androidx.compose.foundation.layout.Arrangement.Center

object BoxMeasurePolicies {
    /** rowMeasurePolicy(arrangement, alignment) */
    fun rememberBoxMeasurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        alignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = RowMeasurePolicy(arrangement, alignment)
}
