// Readable name for the material3 ripple indication (androidx.compose.material3.ripple).
package app.ui.material3

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ToggleDefaults {
    /** ripple(bounded, radius); bit 1 of [defaults] leaves the radius unspecified. */
    fun indication(radius: Float, defaults: Int, bounded: Boolean): IndicationNodeFactory =
        ripple(bounded = bounded, radius = if (defaults and 2 != 0) Dp.Unspecified else radius.dp)
}
