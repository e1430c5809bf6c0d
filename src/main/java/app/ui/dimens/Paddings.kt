/*
 * Shared padding values. Screen and card padding are equal: 16 dp horizontal and 12 dp vertical.
 */
package app.ui.dimens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Paddings of screens and cards. */
object Paddings {
    val screenPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    val cardPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
}
