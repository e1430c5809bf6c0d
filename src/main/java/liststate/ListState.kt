package liststate

/** A stack navigation's state: its configurations, oldest first. */
class ListState(val items: List<Any?>)

/** A stack navigation's event: the transformer of the configurations and its callback (as the slot's). */
typealias ListEvent = app.navstate.TransformerPair

/** Decompose's ChildStack (active child and back stack), the app's copy. */
internal typealias StackNode = app.navigation2.ChildStack<Any, Any>
