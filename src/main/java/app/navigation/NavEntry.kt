package app.navigation

/** A created child of a stack, as the child renderer (app.ui.StateContent) receives it. */
typealias NavEntry = com.arkivanov.decompose.Child.Created<*, *>
