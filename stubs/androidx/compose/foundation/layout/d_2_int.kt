// Compose foundation Modifier.heightIn(min, max) (d_2.d) where the compiled code passes the minimum as a whole dp value
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** modifier.heightIn(min.dp, max.dp) */
fun d_2.d(modifier: Modifier, min: Int, max: Float): Modifier = d_2.d(modifier, min.toFloat(), max)
