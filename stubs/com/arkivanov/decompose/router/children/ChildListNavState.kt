// Decompose: a navigation state (com.arkivanov.decompose.router.children.NavState) whose children (its ChildNavStates) the minified build reads through a function, untyped
package com.arkivanov.decompose.router.children

interface ChildListNavState {
    /** NavState.children */
    fun childList(): List<*>
}
