package app.flow

import app.input.CollectorScope
import app.input.collect

class FlowCollectorHost(
    private val scope: CollectorScope,
) {
    suspend fun run() {
        // Each call uses a fresh loop, which exits only by exception or cancellation.
        scope.collect(FlowCollectLoop().run)
    }
}
