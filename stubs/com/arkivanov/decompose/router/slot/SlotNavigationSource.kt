// Decompose: SlotNavigation as a NavigationSource<SlotNavigation.Event> whose events come untyped (subscribeUntyped); each relayed app.navstate.TransformerPair is a slot event
package com.arkivanov.decompose.router.slot

import app.navstate.TransformerPair
import com.arkivanov.decompose.Cancellation
import com.arkivanov.decompose.router.children.NavigationSource

interface SlotNavigationSource : NavigationSource<SlotNavigation.Event<Any>> {
    fun subscribeUntyped(subject: (Any?) -> Unit): Cancellation

    /**
     * Events must be TransformerPairs or the cast throws, whereas Decompose's SlotNavigation hands
     * its typed events straight to observers.
     */
    override fun subscribe(observer: (SlotNavigation.Event<Any>) -> Unit): Cancellation =
        subscribeUntyped { event ->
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
