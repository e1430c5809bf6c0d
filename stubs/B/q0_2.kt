// Stand-in for the minified Compose foundation PaddingValuesImpl (androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom)).
package B

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias q0_2 = PaddingValues

/** PaddingValues(start, top, end, bottom), the sides given in dp. */
fun q0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
