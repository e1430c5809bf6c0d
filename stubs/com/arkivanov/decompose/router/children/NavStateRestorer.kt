// Decompose: children(restoreState = ...), the function that restores a NavState from its saved SerializableContainer (null when it can't)
package com.arkivanov.decompose.router.children

typealias NavStateRestorer = (com.arkivanov.essenty.statekeeper.SerializableContainer) -> Any?
