// Stand-in for the minified Compose animation EnterExitTransition facade (androidx.compose.animation.expandVertically / shrinkVertically).
package q

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntSize

object B_2 {
    /** expandVertically(animationSpec); bits 1-3 of [defaults] keep expandFrom, clip and initialHeight at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(animationSpec: FiniteAnimationSpec<*>?, defaults: Int): EnterTransition =
        if (animationSpec == null || defaults and 1 != 0) expandVertically() else expandVertically(sizeSpec(animationSpec))

    /** shrinkVertically(animationSpec); bits 1-3 of [defaults] keep shrinkTowards, clip and targetHeight at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(animationSpec: FiniteAnimationSpec<*>?, defaults: Int): ExitTransition =
        if (animationSpec == null || defaults and 1 != 0) shrinkVertically() else shrinkVertically(sizeSpec(animationSpec))

    /** The same spring for sizes (the compiled code builds its spring as one generic spec). */
    private fun sizeSpec(spec: FiniteAnimationSpec<*>): FiniteAnimationSpec<IntSize> {
        val spring = ((spec as? r.a0_2<*>)?.spec ?: spec) as? SpringSpec<*>
        return spring(
            spring?.dampingRatio ?: Spring.DampingRatioNoBouncy,
            spring?.stiffness ?: Spring.StiffnessMediumLow,
            IntSize.VisibilityThreshold,
        )
    }
}
