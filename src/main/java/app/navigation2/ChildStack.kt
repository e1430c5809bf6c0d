package app.navigation2

import com.arkivanov.decompose.Child.Created
import app.children.LazyList

/**
 * The stack is never empty. A backStack of [x, y] gives [active, x, y], size 3.
 */
internal data class ChildStack<C : Any, T : Any>(
    val active: Created<C, T>,
    val backStack: List<Created<C, T>>,
) {

    // The active child comes first, followed by the back stack
    val stack = LazyList(backStack.size + 1) { index ->
        if (index == 0) active else backStack[index - 1]
    }
}
