// Stand-in for Compose foundation's Spacer (androidx.compose.foundation.layout.Spacer) called with a hand-passed composer.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SpacerCalls {
    /** Spacer(modifier) */
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = { androidx.compose.foundation.layout.Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
