package app.input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

// Compose pointer input under the names app/flow's event loop uses (FlowCollectLoop, FlowCollectorHost).

/** The pass an event is awaited in. */
typealias EventPass = PointerEventPass

/** The scope pointer events are awaited in. */
typealias ScopeHost = AwaitPointerEventScope

/** A pointer-input modifier's scope. */
typealias CollectorScope = PointerInputScope

/** awaitPointerEvent(pass). */
suspend fun ScopeHost.withDispatcher(pass: EventPass): PointerEvent = awaitPointerEvent(pass)

/** The event's pointer changes. */
val PointerEvent.items: List<PointerInputChange> get() = changes

/** Consumes the change, so no other handler acts on it. */
fun PointerInputChange.dispatch() = consume()

/** awaitPointerEventScope(block). */
suspend fun <R> CollectorScope.collect(block: suspend ScopeHost.() -> R): R = awaitPointerEventScope(block)
