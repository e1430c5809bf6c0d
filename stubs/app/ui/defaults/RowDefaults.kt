// Readable name for the material3 Button content row's defaults (androidx.compose.material3.ButtonDefaults.MinWidth / MinHeight).
package app.ui.defaults

import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

object RowDefaults {
    /** The row's own modifier before its sizes and padding. */
    val baseModifier: Modifier get() = Modifier

    /** The button's minimum width and height. */
    val size: DpSize get() = DpSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
}
