/*
 * Runs FlowCollectLoop's endless event-consuming loop inside the given pointer input scope.
 */
package app.flow

import androidx.compose.ui.input.pointer.PointerInputScope

class FlowCollectorHost(
    private val scope: PointerInputScope,
) {
    suspend fun run() {
        scope.awaitPointerEventScope(FlowCollectLoop().run)
    }
}
