package app.flow

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class FlowCollectLoop {
    // Never returns: consumes every change of each event received on the main pass.
    val run: suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Changes are consumed one by one in order before the next event is awaited.
            event.changes.forEach { it.consume() }
        }
    }
}
