package app.ui.geometry

/** A child event of a stack: its configuration, its instance (null once destroyed) and its key. */
abstract class InstanceEvent<out T : Any> {
    abstract val configuration: Configuration
    abstract val instance: T?
    abstract val key: Key
}

/** A child's configuration (any serializable value). */
typealias Configuration = Any

/** A child's key in its navigation. */
typealias Key = Any
