// Decompose: NavigationSource<SlotNavigation.Event> (a = subscribe); the relayed app.navstate.TransformerPair is the slot event
package app.paging

import app.navstate.TransformerPair
import com.arkivanov.decompose.Cancellation
import com.arkivanov.decompose.router.children.NavigationSource
import com.arkivanov.decompose.router.slot.SlotNavigation

interface m_2 : NavigationSource<SlotNavigation.Event<Any>> {
    fun a(subject: (Any?) -> Unit): Cancellation

    override fun subscribe(observer: (SlotNavigation.Event<Any>) -> Unit): Cancellation =
        a { event ->
            val pair = event as TransformerPair
            @Suppress("UNCHECKED_CAST")
            observer(
                SlotNavigation.Event(
                    pair.transformer as (Any?) -> Any?,
                    { new: Any?, old: Any? -> pair.callback?.invoke(new, old) },
                )
            )
        }
}
