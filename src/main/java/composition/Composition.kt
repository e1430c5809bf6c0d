package composition

import androidx.compose.runtime.RecomposeScopeCalls
/** The Compose runtime's Composer, as compiled-form restart lambdas name it. */
typealias Composition = androidx.compose.runtime.Composer

/** The runtime's published `updateChangedFlags` (RecomposeScopeCalls.updateChangedFlags): the `$changed` flags of a re-invoked composable. */
object ChangeFlags {
    fun update(flags: Int): Int = RecomposeScopeCalls.updateChangedFlags(flags)
}
