// Stand-in for Compose foundation's Box in compiled form (androidx.compose.foundation.layout.Box, its measure policy, and BoxScopeInstance), run with the composer the caller hands in.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.foundation.layout.PaddingModifiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object BoxCalls {
    /** BoxScopeInstance: the BoxScope a Box hands its content. */
    @JvmField
    val scopeInstance: BoxScope = BoxScopeInstance

    /** Box(modifier), an empty box, run with the composer the caller hands in. */
    @JvmStatic
    fun Box(modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { androidx.compose.foundation.layout.Box(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The Box measure policy for [alignment] (maybeCachedBoxMeasurePolicy: shared instances for the usual alignments). */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
