// Stand-in for the minified Compose UI modifier helpers (androidx.compose.ui.materialize, Modifier.composed).
package g0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    /** composer.materialize(modifier): resolves composed modifiers for a node being emitted. */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
