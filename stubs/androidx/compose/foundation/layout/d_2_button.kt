// Stand-in for the minified Compose foundation defaultMinSize modifier (androidx.compose.foundation.layout.SizeKt.defaultMinSize).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

/** modifier.defaultMinSize(size.width, size.height) */
fun d_2.a(modifier: Modifier, size: DpSize): Modifier = modifier.defaultMinSize(size.width, size.height)
