// Stand-in for Compose foundation's Arrangement.spacedBy (androidx.compose.foundation.layout.Arrangement.spacedBy) with the space in dp as a plain number, and with its alignment as a placing lambda.
package androidx.compose.foundation.layout

import androidx.compose.foundation.layout.PaddingModifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object ArrangementCalls {
    /** Arrangement.spacedBy(space.dp) */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Arrangement.spacedBy(space.dp), the space a whole dp value */
    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = spacedBy(space.toFloat())

    /** Arrangement.spacedBy(space.dp, alignment) with the alignment given as its placing lambda (Arrangement.SpacedAligned). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun spacedBy(space: Float, rtlMirror: Boolean, alignment: (Int, LayoutDirection) -> Int): Arrangement.Horizontal =
        Arrangement.spacedBy(space.dp, object : Alignment.Horizontal {
            override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
                alignment(space - size, layoutDirection)
        })
}
