// Stand-in for the minified Compose UI Density (androidx.compose.ui.unit.Density) and its toDp(Int).
package c1

import androidx.compose.ui.unit.Density

typealias c_2 = Density

/** with(density) { px.toDp() }, as the raw dp value */
fun Density.p0(px: Int): Float = with(this) { px.toDp().value }
