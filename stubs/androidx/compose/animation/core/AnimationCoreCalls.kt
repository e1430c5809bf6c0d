// Stand-in for Compose animation-core tween, spring and animate (androidx.compose.animation.core) in their compiled form: defaults masks, reordered arguments, a hand-passed continuation.
package androidx.compose.animation.core

import androidx.compose.ui.unit.IntOffset
import kotlin.coroutines.Continuation

object AnimationCoreCalls {
    /** tween(durationMillis, delayMillis = 0, easing); bit 2 of [defaults] takes FastOutSlowInEasing. */
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: Easing?): AnimationSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis, 0, if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /**
     * The suspend animate(initialValue, targetValue, initialVelocity = 0, animationSpec, block),
     * called in compiled form with the caller's continuation; [block] gets (value, velocity).
     * Returns COROUTINE_SUSPENDED while the animation runs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun animate(
        initialValue: Float,
        targetValue: Float,
        animationSpec: AnimationSpec<Float>,
        block: (Any?, Any?) -> Any?,
        continuation: Continuation<*>,
        defaults: Int,
    ): Any? {
        val run: suspend () -> Unit = {
            androidx.compose.animation.core.animate(initialValue, targetValue, 0f, animationSpec) { value, velocity -> block(value, velocity) }
        }
        return (run as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) for an IntOffset threshold, with the
     * compiled-form defaults mask: bit 0 takes DampingRatioNoBouncy, bit 1 StiffnessMedium, bit 2 no threshold.
     */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: androidx.compose.ui.unit.PackedIntOffset?, defaults: Int): FiniteAnimationSpec<IntOffset> =
        androidx.compose.animation.core.spring(
            if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (defaults and 4 != 0) null else visibilityThreshold?.offset(),
        )
}
