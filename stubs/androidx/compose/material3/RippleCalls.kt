// Stand-in for the material3 ripple indication (androidx.compose.material3.ripple) in its compiled form: the radius as a plain float, a defaults mask, then bounded.
package androidx.compose.material3

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object RippleCalls {
    /** ripple(bounded, radius); bit 1 of [defaults] leaves the radius unspecified. */
    fun ripple(radius: Float, defaults: Int, bounded: Boolean): IndicationNodeFactory =
        ripple(bounded = bounded, radius = if (defaults and 2 != 0) Dp.Unspecified else radius.dp)
}
