// Readable name for the Compose runtime Updater.set (androidx.compose.runtime.Updater).
package app.ui.runtime

object ComposeNodeUpdaters {
    /** Updater.set: when inserting or when [value] differs from the slot, stores it and applies [setter] to the node. */
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, setter: Any, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any.(Any?) -> Unit)
        }
    }
}
