// Readable name for the Compose foundation Spacer (androidx.compose.foundation.layout.Spacer) and WindowInsetsSides.Horizontal.
package app.ui.material

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacer {
    /** WindowInsetsSides.Horizontal as its bit value (Left 10 + Right 5). */
    val sides: Int = 15

    /** Spacer(modifier), run with the composer the caller hands in. */
    fun emit(composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
