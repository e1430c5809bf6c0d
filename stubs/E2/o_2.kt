// Decompose: the Relay behind a navigation source (a = accept an event, f = subscribe an observer); Decompose keeps its Relay internal, so this one holds its observers itself
package E2

import com.arkivanov.decompose.Cancellation

class o_2(@Suppress("UNUSED_PARAMETER") mode: Int) {
    private val observers = java.util.concurrent.CopyOnWriteArrayList<(Any?) -> Unit>()

    fun a(event: Any?) {
        observers.forEach { it(event) }
    }

    fun f(observer: (Any?) -> Unit): Cancellation {
        observers += observer
        return Cancellation { observers -= observer }
    }
}
