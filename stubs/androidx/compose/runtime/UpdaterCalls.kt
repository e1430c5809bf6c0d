// Updater.set (androidx.compose.runtime.Updater) as compiled code calls it with a hand-passed composer.
package androidx.compose.runtime

object UpdaterCalls {
    /** Updater.set: when inserting or when [value] differs from the slot, stores it and applies [setter] to the node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, setter: Any, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any.(Any?) -> Unit)
        }
    }
}
