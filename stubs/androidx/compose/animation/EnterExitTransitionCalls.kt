// Stand-in for Compose animation expandVertically / shrinkVertically (androidx.compose.animation.expandVertically, shrinkVertically) in their compiled form: the spec, then a defaults mask.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntSize

object EnterExitTransitionCalls {
    /** expandVertically(animationSpec); bits 1-3 of [defaults] keep expandFrom, clip and initialHeight at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun expandVertically(animationSpec: FiniteAnimationSpec<*>?, defaults: Int): EnterTransition =
        if (animationSpec == null || defaults and 1 != 0) androidx.compose.animation.expandVertically() else androidx.compose.animation.expandVertically(sizeSpec(animationSpec))

    /** shrinkVertically(animationSpec); bits 1-3 of [defaults] keep shrinkTowards, clip and targetHeight at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun shrinkVertically(animationSpec: FiniteAnimationSpec<*>?, defaults: Int): ExitTransition =
        if (animationSpec == null || defaults and 1 != 0) androidx.compose.animation.shrinkVertically() else androidx.compose.animation.shrinkVertically(sizeSpec(animationSpec))

    /** The same spring for sizes (the compiled code builds its spring as one generic spec). */
    private fun sizeSpec(spec: FiniteAnimationSpec<*>): FiniteAnimationSpec<IntSize> {
        val spring = spec as? SpringSpec<*>
        return spring(
            spring?.dampingRatio ?: Spring.DampingRatioNoBouncy,
            spring?.stiffness ?: Spring.StiffnessMediumLow,
            IntSize.VisibilityThreshold,
        )
    }
}
