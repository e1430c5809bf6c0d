// Compose foundation Modifier.height(height.dp) (d_2.c) where the compiled code passes a whole dp value
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun d_2.c(modifier: Modifier, height: Int): Modifier = d_2.c(modifier, height.toFloat())
