// CompositionLocalProvider (androidx.compose.runtime.CompositionLocalProvider) with one provided value, run with a hand-passed composer.
package androidx.compose.runtime

import androidx.compose.runtime.internal.ComposableLambda

/** CompositionLocalProvider(value) { content } with a hand-passed composer. */
fun CompositionLocalProvider(value: ProvidedValue<*>, content: ComposableLambda, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        CompositionLocalProvider(value) { content(currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
