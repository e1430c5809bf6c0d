// Stand-in for Compose foundation Spacer (androidx.compose.foundation.layout.Spacer) as the compiled code calls it: the hand-passed composer first, then the modifier.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SpacerCalls {
    /** Spacer(modifier), run with the composer the caller hands in. */
    fun Spacer(composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = { androidx.compose.foundation.layout.Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
