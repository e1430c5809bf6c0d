package app.ui.handlers

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * A lambda that holds one captured value; [kind] picks the body. Kind 26 is the full-screen pager's
 * offset: `Modifier.offset { }` reads the vertical drag held in a MutableFloatState, so the page image
 * follows the finger.
 */
class CapturedLambda(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? = when (kind) {
        26 -> IntOffset(0, (captured as MutableFloatState).floatValue.roundToInt())
        else -> throw IllegalStateException("CapturedLambda: no body for kind $kind")
    }
}
