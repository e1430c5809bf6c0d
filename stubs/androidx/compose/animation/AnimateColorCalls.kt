// Stand-in for Compose animation animateColorAsState (androidx.compose.animation.animateColorAsState) with a packed colour, called with a hand-passed composer.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object AnimateColorCalls {
    /** animateColorAsState(target, spec ?: spring()), run with the composer the caller hands in. */
    fun animateColorAsState(target: Long, spec: AnimationSpec<Color>?, composer: Composer, changed: Int, defaults: Int): State<Color> {
        var state: State<Color>? = null
        val body: @Composable () -> Unit = { state = androidx.compose.animation.animateColorAsState(Color(target.toULong()), spec ?: spring()) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }
}
