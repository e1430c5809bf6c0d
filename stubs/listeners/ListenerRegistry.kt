// A registry of listeners (register adds one)
package listeners

class ListenerRegistry {
    val listeners: MutableList<Any> = mutableListOf()

    fun register(listener: Any) {
        listeners.add(listener)
    }
}
