// updateChangedFlags (androidx.compose.runtime, a published internal function of RecomposeScopeImpl.kt): the $changed flags of a re-invoked composable, for Kotlin callers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime

object RecomposeScopeCalls {
    /** updateChangedFlags(flags) */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
