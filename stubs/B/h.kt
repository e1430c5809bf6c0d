// Stand-in for the minified Compose foundation Arrangement.SpacedAligned (androidx.compose.foundation.layout.Arrangement.spacedBy(space, alignment)).
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp, alignment) with the alignment given as its placing lambda. */
@Suppress("UNUSED_PARAMETER")
fun h(space: Float, rtlMirror: Boolean, alignment: (Int, LayoutDirection) -> Int): Arrangement.Horizontal =
    Arrangement.spacedBy(space.dp, object : Alignment.Horizontal {
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
            alignment(space - size, layoutDirection)
    })
