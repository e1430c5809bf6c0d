package state

import app.navstate.SlotNavState
import app.navstate.TransformerPair

/** Decompose's slot navigation state (the app's copy); [value] is its configuration. */
typealias ValueState = SlotNavState

val ValueState.value: Any? get() = configuration

/** A navigation event: the transformer of the state and its callback. */
typealias ValueEvent = TransformerPair

val TransformerPair.transform: (Any?) -> Any? get() = transformer

/** Decompose's ChildSlot (the app's copy). */
typealias ValueNode = app.navstate.ChildSlot
