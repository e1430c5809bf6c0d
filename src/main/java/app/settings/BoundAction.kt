package app.settings

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import app.viewmodel.SettingsViewModel

/**
 * A click bound to two values. Kind 0: the slider stopped, so [first] (the SettingsViewModel)
 * stores the step at [second]'s position (the slider's state). Kind 1: [first] is an entry handler
 * and gets the entry [second]. Kind 3: [first] (the compressor's settings screen) opens its preview.
 */
class BoundAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (first as SettingsViewModel).finishStep(positionOf(second))
            3 -> (first as app.screens.VideoScreenComponent).openPreview()
            else -> (first as (Any?) -> Any?).invoke(second)
        }
    }

    private fun positionOf(state: Any?): Float = when (state) {
        is FloatState -> state.floatValue
        is IntState -> state.intValue.toFloat()
        is State<*> -> (state.value as Number).toFloat()
        else -> (state as Number).toFloat()
    }
}
