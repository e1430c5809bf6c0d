// Decompose's Children(stack: ChildStack, modifier, animation) { child -> content } (com.arkivanov.decompose.extensions.compose.stack.Children, the ChildStack overload) with a hand-passed composer.
package app.navstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation
import com.arkivanov.decompose.router.stack.ChildStack

/** Draws the active child of [stack] with [content] (invoked with the child, the composer and 0). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ChildStackContentOf(
    stack: ChildStack<*, *>,
    modifier: Modifier?,
    animation: StackAnimation<*, *>?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Children(
            stack as ChildStack<Any, Any>,
            modifier ?: Modifier,
            animation as StackAnimation<Any, Any>?,
        ) { child -> content(child, currentComposer, 0) }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
