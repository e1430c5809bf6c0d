// A copy-on-write list of observers, replaced under its lock
package registry

object ObserverRegistry {
    val lock = Any()

    @Volatile
    var observers: List<Any?> = emptyList()
}
