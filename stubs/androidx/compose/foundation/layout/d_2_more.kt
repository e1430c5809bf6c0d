// Stand-in for more minified Compose foundation size modifiers (androidx.compose.foundation.layout.SizeKt) beside d_2.kt.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** modifier.heightIn(min.dp, max.dp); NaN stands for Dp.Unspecified */
fun d_2.d(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

/** modifier.size(size.dp) */
fun d_2.f(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** modifier.size(size.dp) */
fun d_2.i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** modifier.width(width.dp) */
fun d_2.m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
