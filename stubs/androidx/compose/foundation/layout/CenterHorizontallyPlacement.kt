// Stand-in for the placing lambda of Compose foundation's Arrangement.spacedBy(space, Alignment.CenterHorizontally) (androidx.compose.foundation.layout.Arrangement), a merged R8 lambda class (kind 2).
package androidx.compose.foundation.layout

import androidx.compose.foundation.layout.PaddingModifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/** Places the arranged block within [size]: the centred horizontal alignment. */
@Suppress("UNUSED_PARAMETER")
class CenterHorizontallyPlacement(kind: Int, arity: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        Alignment.CenterHorizontally.align(0, size, layoutDirection)
}
