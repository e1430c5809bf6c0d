package app.screens

import app.component.ComponentContext

/** A screen whose modal slot holds one child (the compress screen's paywall). */
interface ParentScreenComponent {
    fun createChild(componentContext: ComponentContext): Any
}

/** The modal child of [parent] (FactoryLambda kinds 2 and 3). */
fun ChildScreenComponent(parent: ParentScreenComponent, componentContext: ComponentContext): Any =
    parent.createChild(componentContext)

/** The same, by the second constructor R8 kept apart with a marker argument. */
@Suppress("UNUSED_PARAMETER")
fun ChildScreenComponent(parent: ParentScreenComponent, componentContext: ComponentContext, marker: Byte): Any =
    parent.createChild(componentContext)
