// Stand-in for the minified Compose foundation padding modifiers (androidx.compose.foundation.layout.PaddingKt).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    /** modifier.padding(all) */
    @JvmStatic
    fun i(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /** modifier.padding(paddingValues) */
    @JvmStatic
    fun h(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}
