// Readable name for the Compose foundation WindowInsetsHolder.current() (androidx.compose.foundation.layout.WindowInsets.systemBars).
package app.ui.material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object InsetsAccess {
    /** The window insets of the current view, read with the composer the caller hands in. */
    fun current(composer: Composer): InsetsHolder {
        var insets: WindowInsets? = null
        val body: @Composable () -> Unit = { insets = WindowInsets.systemBars }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return InsetsHolder(insets ?: WindowInsets(0, 0, 0, 0))
    }
}
