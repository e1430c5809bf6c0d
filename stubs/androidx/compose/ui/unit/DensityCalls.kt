// Stand-in for Compose UI's Density conversions (androidx.compose.ui.unit.Density.toDp, roundToPx) called on the density with the value as an argument, as compiled code does.
package androidx.compose.ui.unit

/** with(density) { px.toDp() }, as the raw dp value */
fun Density.toDpValue(px: Int): Float = with(this) { px.toDp().value }

/** with(density) { dp.roundToPx() } */
fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()
