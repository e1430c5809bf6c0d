// Stand-in for Compose foundation's Modifier.statusBarsPadding (androidx.compose.foundation.layout.statusBarsPadding), called with the modifier as an argument.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object WindowInsetsCalls {
    /** modifier.statusBarsPadding() */
    @JvmStatic
    fun statusBarsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}
