// Stand-in for the minified Compose runtime static helpers (androidx.compose.runtime.Updater.set, mutableStateOf).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

    /** updateChangedFlags(flags): the $changed flags of a re-invoked composable (the runtime's published helper). */
    @JvmStatic
    fun z(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> s(value: T): MutableState<T> = mutableStateOf(value)
}
