/*
 * Instance event that carries a non-null instance with its configuration and key.
 */
package app.ui.geometry

public data class Created<out T : Any>(
    override val configuration: Configuration,
    override val instance: T,
    override val key: Key,
) : InstanceEvent<T>()
