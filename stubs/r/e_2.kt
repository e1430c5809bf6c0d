// Stand-in for the minified Compose animation-core facade (androidx.compose.animation.core: tween, animate).
package r

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation

object e_2 {
    /** tween(durationMillis, delayMillis = 0, easing); bit 2 of [defaults] takes FastOutSlowInEasing. */
    @JvmStatic
    fun q(durationMillis: Int, defaults: Int, easing: Easing?): AnimationSpec<Float> =
        tween(durationMillis, 0, if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /**
     * The suspend animate(initialValue, targetValue, initialVelocity = 0, animationSpec, block),
     * called in compiled form with the caller's continuation; [block] gets (value, velocity).
     * Returns COROUTINE_SUSPENDED while the animation runs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        initialValue: Float,
        targetValue: Float,
        animationSpec: AnimationSpec<Float>,
        block: (Any?, Any?) -> Any?,
        continuation: Continuation<*>,
        defaults: Int,
    ): Any? {
        val run: suspend () -> Unit = {
            animate(initialValue, targetValue, 0f, animationSpec) { value, velocity -> block(value, velocity) }
        }
        return (run as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults mask (r/e_2_spring.kt). */
    @JvmStatic
    fun p(dampingRatio: Float, stiffness: Float, visibilityThreshold: androidx.compose.ui.unit.PackedIntOffset?, defaults: Int): a0_2<androidx.compose.ui.unit.IntOffset> =
        springOf(dampingRatio, stiffness, visibilityThreshold, defaults)
}
