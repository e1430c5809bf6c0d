// Stand-in for the minified Compose animation Transition.AnimatedVisibility (androidx.compose.animation.AnimatedVisibility on a Transition) called with a hand-passed composer.
package androidx.compose.animation

import androidx.compose.runtime.invokeSlot
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object b_2 {
    /** transition.AnimatedVisibility(visible, modifier, enter, exit, content): [visible] maps the state to true/false. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        transition: Transition<Any?>,
        visible: (Any?) -> Any?,
        modifier: Modifier?,
        enter: EnterTransition,
        exit: ExitTransition,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            transition.AnimatedVisibility(
                visible = { visible(it) == true },
                modifier = modifier ?: Modifier,
                enter = enter,
                exit = exit,
            ) { invokeSlot(content, this, androidx.compose.runtime.currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
