// Stand-in for the minified Compose foundation alignment lambda of Arrangement.spacedBy(space, alignment) (androidx.compose.foundation.layout.Arrangement).
package B

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/** Places the arranged block within [size]: the centred horizontal alignment (the lambda group's kind 2). */
@Suppress("UNUSED_PARAMETER")
class j_2(kind: Int, arity: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        Alignment.CenterHorizontally.align(0, size, layoutDirection)
}
