// Stand-in for the minified Compose UI composition locals (androidx.compose.ui.platform.LocalDensity, LocalLayoutDirection).
package G0

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

object v0_2 {
    /** LocalDensity */
    @JvmField val h = LocalDensity

    /** LocalLayoutDirection */
    @JvmField val n = LocalLayoutDirection
}
