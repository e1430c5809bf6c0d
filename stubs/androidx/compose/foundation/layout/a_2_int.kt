// Compose foundation Modifier.padding(start, top, end, bottom) (a_2.l) where the compiled code passes the start as a whole dp value
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** modifier.padding(start.dp, top.dp, end.dp, bottom.dp), the masked sides at their default 0. */
fun a_2.l(modifier: Modifier, start: Int, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    a_2.l(modifier, start.toFloat(), top, end, bottom, defaults)
