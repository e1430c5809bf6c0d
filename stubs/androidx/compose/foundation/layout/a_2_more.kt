// Stand-in for more minified Compose foundation padding modifiers (androidx.compose.foundation.layout.padding) beside a_2.kt.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** modifier.padding(horizontal.dp, vertical.dp) */
fun a_2.j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** modifier.padding(start, top, end, bottom); a bit set in [defaults] (0..3) leaves that side at 0 */
fun a_2.l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        if (defaults and 1 != 0) 0.dp else start.dp,
        if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp,
        if (defaults and 8 != 0) 0.dp else bottom.dp,
    )
