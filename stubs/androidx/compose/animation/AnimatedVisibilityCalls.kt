// Stand-in for Compose animation AnimatedVisibility (androidx.compose.animation.AnimatedVisibility, in a row and on a Transition) in its compiled form, called with a hand-passed composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation

import androidx.compose.runtime.invokeSlot
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AnimatedVisibilityCalls {
    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content): null arguments take the row defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AnimatedVisibility(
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
        // Unlike Compose's own function, this stub ignores the caller's scope and changed bits.
        // The body always runs in RowScopeInstance with changed 0, so Compose compares every
        // argument itself.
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

    /** transition.AnimatedVisibility(visible, modifier, enter, exit, content): [visible] maps the state to true/false. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AnimatedVisibility(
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
