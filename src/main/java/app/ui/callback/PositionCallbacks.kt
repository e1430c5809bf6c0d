package app.ui.callback

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/**
 * Callbacks for onGloballyPositioned. Kind 5 stores the element's bounds on the screen (its
 * bounds in the compose root moved by the root view's place on the screen) into [state].
 */
class PositionCallbacks(
    private val kind: Int,
    private val view: View,
    private val state: State<Any?>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: Any?) {
        when (kind) {
            5 -> {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val inRoot = (coordinates as LayoutCoordinates).boundsInRoot()
                (state as MutableState<Any?>).value = inRoot.translate(Offset(location[0].toFloat(), location[1].toFloat()))
            }
            else -> throw IllegalArgumentException("unknown position callback $kind")
        }
    }
}
