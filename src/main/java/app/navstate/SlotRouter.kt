/*
 * Slot navigation source backed by a NavigationRelay. Subscriptions go straight to the relay, and
 * register wraps a transformer and an optional callback into a TransformerPair. That pair is then
 * passed to the relay's accept.
 */
package app.navstate

import com.arkivanov.decompose.router.children.NavigationObserver
import com.arkivanov.decompose.Cancellation
import com.arkivanov.decompose.NavigationRelay
import com.arkivanov.decompose.router.slot.SlotNavigationSource

class SlotRouter : SlotNavigationSource {

    val relay = NavigationRelay(5)

    override fun subscribeUntyped(subject: NavigationObserver): Cancellation =
        relay.subscribe(subject)

    /**
     * Wraps both functions into one TransformerPair; callback may be null.
     */
    fun register(transformer: (Any?) -> Any?, callback: ((Any?, Any?) -> Unit)?) {
        relay.accept(TransformerPair(transformer, callback))
    }
}
