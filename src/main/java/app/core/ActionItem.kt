package app.core

/** An item carrying the no-argument action its button runs. */
interface ActionItem {
    val action: Any?
}
