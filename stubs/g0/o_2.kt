// Stand-in for the minified Compose UI Modifier companion (androidx.compose.ui.Modifier, the empty modifier).
package g0

import androidx.compose.ui.Modifier

object o_2 {
    /** Modifier (the companion: the empty modifier) */
    @JvmField val a: Modifier = Modifier
}
