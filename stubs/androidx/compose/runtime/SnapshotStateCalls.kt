// Snapshot state functions (androidx.compose.runtime.mutableStateOf, collectAsState) as compiled code calls them: from Java with the default policy, and with a hand-passed composer.
package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow

object SnapshotStateCalls {
    /** mutableStateOf(value) with the default (structural equality) policy, for Java callers. */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /** flow.collectAsState(), run with the composer the caller hands in. */
    @Suppress("UNCHECKED_CAST")
    fun collectAsState(flow: StateFlow<Any?>, composer: Composer): State<Any?> {
        val body: @Composable () -> State<Any?> = { flow.collectAsState() }
        return (body as (Composer, Int) -> State<Any?>).invoke(composer, 0)
    }
}
