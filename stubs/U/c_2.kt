// Stand-in for the minified Compose runtime static helpers (androidx.compose.runtime.Updater.set, mutableStateOf).
package U

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object c_2 {
    /** Updater.set: when inserting or when [value] differs from the slot, stores it and applies [setter] to the node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(composer: Composer, setter: Any, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any.(Any?) -> Unit)
        }
    }

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> s(value: T): MutableState<T> = mutableStateOf(value)
}
