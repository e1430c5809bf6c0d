// Stand-in for Compose foundation's PaddingValues(start, top, end, bottom) and calculateBottomPadding (androidx.compose.foundation.layout.PaddingValues) with the sides in dp as plain numbers.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** PaddingValues(start.dp, top.dp, end.dp, bottom.dp) */
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** calculateBottomPadding(), in dp */
fun PaddingValues.bottomPaddingInDp(): Float = calculateBottomPadding().value
