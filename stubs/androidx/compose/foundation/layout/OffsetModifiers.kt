// Stand-in for Compose foundation's Modifier.offset(offset: Density.() -> IntOffset) (androidx.compose.foundation.layout.offset), its lambda in compiled form.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

object OffsetModifiers {
    /** modifier.offset { offset(this) }: the lambda takes the Density and returns an IntOffset. */
    @JvmStatic
    fun offset(modifier: Modifier, offset: (Any?) -> Any?): Modifier = modifier.offset { offset(this) as IntOffset }
}
