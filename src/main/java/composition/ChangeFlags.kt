package composition

import androidx.compose.runtime.RecomposeScopeCalls
/** The runtime's published `updateChangedFlags` (RecomposeScopeCalls.updateChangedFlags): the `$changed` flags of a re-invoked composable. */
object ChangeFlags {
    fun update(flags: Int): Int = RecomposeScopeCalls.updateChangedFlags(flags)
}
