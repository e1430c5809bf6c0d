// Decompose: the Relay behind a navigation source (accept an event, subscribe an observer); Decompose keeps its Relay internal and built with no argument, so this one takes the minified build's mode argument and holds its observers itself
package com.arkivanov.decompose

class NavigationRelay(@Suppress("UNUSED_PARAMETER") mode: Int) {
    private val observers = java.util.concurrent.CopyOnWriteArrayList<(Any?) -> Unit>()

    fun accept(event: Any?) {
        observers.forEach { it(event) }
    }

    fun subscribe(observer: (Any?) -> Unit): Cancellation {
        observers += observer
        return Cancellation { observers -= observer }
    }
}
