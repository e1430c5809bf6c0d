// Readable name for the Compose animation animateColorAsState (androidx.compose.animation.animateColorAsState).
package app.ui.animation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object SwitchTransition {
    /** animateColorAsState(target, spec ?: spring()), run with the composer the caller hands in. */
    fun animateColor(target: Long, spec: AnimationSpec<Color>?, composer: Composer, changed: Int, defaults: Int): State<Color> {
        var state: State<Color>? = null
        val body: @Composable () -> Unit = { state = animateColorAsState(Color(target.toULong()), spec ?: spring()) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }
}
