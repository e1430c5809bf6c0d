// Decompose: the Children(stack, modifier, animation) { child -> content } composables (com.arkivanov.decompose.extensions.compose.stack.Children, the Value<ChildStack> and the ChildStack overload) with a hand-passed composer
package com.arkivanov.decompose.extensions.compose.stack

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ChildrenCalls {
    /** Draws the active child of [stack] with [content] (invoked with the child, the composer and 0). */
    @JvmStatic
    fun Children(
        stack: Value<out ChildStack<*, *>>,
        modifier: Modifier?,
        animation: StackAnimation<*, *>?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            com.arkivanov.decompose.extensions.compose.stack.Children(
                stack as Value<ChildStack<Any, Any>>,
                modifier ?: Modifier,
                animation as StackAnimation<Any, Any>?,
            ) { child -> content(child, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Draws the active child of [stack] with [content] (invoked with the child, the composer and 0). */
    @JvmStatic
    fun Children(
        stack: ChildStack<*, *>,
        modifier: Modifier?,
        animation: StackAnimation<*, *>?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            com.arkivanov.decompose.extensions.compose.stack.Children(
                stack as ChildStack<Any, Any>,
                modifier ?: Modifier,
                animation as StackAnimation<Any, Any>?,
            ) { child -> content(child, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
