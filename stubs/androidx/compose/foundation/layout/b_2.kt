// Compose foundation's BoxScopeInstance (the BoxScope a Box hands its content), as the minified b_2.a
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

object b_2 {
    /** BoxScopeInstance */
    @JvmField
    val a: BoxScope = BoxScopeInstance
}
