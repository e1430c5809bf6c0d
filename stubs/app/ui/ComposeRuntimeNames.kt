// Readable names for the Compose runtime Composer, CompositionLocalMap, CompositionLocalProvider and Updater.set (androidx.compose.runtime).
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias Composer = androidx.compose.runtime.Composer

typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap

/** CompositionLocalProvider(value) { content } with a hand-passed composer. */
fun CompositionLocalProvider(value: ProvidedValue<*>, content: ComposableLambda, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        androidx.compose.runtime.CompositionLocalProvider(value) { content(currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Updater.set: when inserting or when [value] differs from the slot, stores it and applies [setter] to the node. */
@Suppress("UNCHECKED_CAST")
fun updateNode(composer: Composer, setter: Any, value: Any?) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, setter as Any.(Any?) -> Unit)
    }
}
