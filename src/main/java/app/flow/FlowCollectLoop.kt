package app.flow

import app.input.EventPass
import app.input.ScopeHost
import app.input.dispatch
import app.input.items
import app.input.withDispatcher

class FlowCollectLoop {
    // Never returns: handles every item of each batch received on the main pass.
    val run: suspend ScopeHost.() -> Unit = {
        while (true) {
            val queue = withDispatcher(EventPass.Main)
            // Items dispatch one by one in batch order before the next batch is awaited.
            queue.items.forEach { it.dispatch() }
        }
    }
}
