// Stand-in for the minified Essenty SerializableContainer (com.arkivanov.essenty.statekeeper.SerializableContainer).
package q4

typealias i_2 = com.arkivanov.essenty.statekeeper.SerializableContainer
