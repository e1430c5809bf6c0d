/*
 * Writes into a shared float state in one of two ways, chosen by kind. Kind 0 sets the state to
 * the value in p1, and any other kind adds a float taken from a drag Offset in p2.
 */
package app.ui.pages

import app.ui.function.UntypedFunction2
import kotlin.Unit

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.*
import androidx.compose.ui.geometry.Offset

class SlideProgressAction(val offset: MutableFloatState, val kind: Int) : UntypedFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val state = offset
        when (kind) {
            0 -> {
                // AutoScrollCoroutine uses kind 0 as its animate block, so p1 is each frame's
                // animated value.
                val value = p1 as Float
                state.setFloatValue(value)
                return unit
            }

            else -> {
                // For example, a stored 40f and a packed low float of -15f leave 25f.
                val dragAmount = p2 as androidx.compose.ui.geometry.Offset
                val current = state.getFloatValue()
                // Adds the float stored in the low 32 bits of the packed offset.
                state.setFloatValue(Float.fromBits((dragAmount.packedValue and 0xffffffffL).toInt()) + current)
                return unit
            }
        }
    }
}
