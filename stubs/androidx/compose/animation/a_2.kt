// Stand-in for the minified Compose animation AnimatedVisibility in a row (androidx.compose.animation.AnimatedVisibility, RowScope variant) called with a hand-passed composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation

import androidx.compose.runtime.invokeSlot
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content): null arguments take the row defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        scope: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            with(RowScopeInstance) {
                AnimatedVisibility(
                    visible = visible,
                    modifier = modifier ?: Modifier,
                    enter = enter ?: (fadeIn() + expandHorizontally()),
                    exit = exit ?: (fadeOut() + shrinkHorizontally()),
                    label = label ?: "AnimatedVisibility",
                ) { invokeSlot(content, this, androidx.compose.runtime.currentComposer, 0) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
