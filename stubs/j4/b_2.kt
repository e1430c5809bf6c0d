// Decompose children(restoreState = ...): the minified (SerializableContainer) -> NavState? function.
package j4

typealias b_2 = (com.arkivanov.essenty.statekeeper.SerializableContainer) -> Any?
