package app.navstate

import com.arkivanov.decompose.router.children.NavigationObserver
import com.arkivanov.decompose.Cancellation
import com.arkivanov.decompose.NavigationRelay
import com.arkivanov.decompose.router.slot.SlotNavigationSource

class SlotRouter : SlotNavigationSource {

    val store = NavigationRelay(5)

    override fun subscribeUntyped(subject: NavigationObserver): Cancellation =
        store.subscribe(subject)

    /**
     * Wraps both functions into one TransformerPair; factory may be null.
     */
    fun register(transformer: (Any?) -> Any?, factory: ((Any?, Any?) -> Unit)?) {
        store.accept(TransformerPair(transformer, factory))
    }
}
