/*
 * Instance event holding only configuration and key; its instance is always null.
 */
package app.ui.geometry

public data class Destroyed(
    override val configuration: Configuration,
    override val key: Key,
) : InstanceEvent<Nothing>() {
    override val instance: Nothing? get() = null
}
