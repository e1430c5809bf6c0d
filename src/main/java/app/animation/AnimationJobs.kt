package app.animation

import androidx.compose.ui.graphics.layer.setLayerAlpha
import androidx.compose.animation.core.FiniteAnimationSpec

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutines AnimatedValueState launches (kotlinx.coroutines.LaunchCalls.launch, i.e. launch): each is the suspend block
 * `CoroutineScope.() -> Unit` in compiled form, run with the continuation launch hands in.
 */

@Suppress("UNCHECKED_CAST")
private fun runBlock(continuation: Continuation<Unit>, block: suspend () -> Unit): Any? =
    (block as (Continuation<Unit>) -> Any?).invoke(continuation)

/** reset() while the offset animates: the offset snaps back to zero. */
class ResetOpenJob(private val state: AnimatedValueState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        runBlock(continuation) { state.offsetAnimatable.snapTo(androidx.compose.ui.unit.PackedIntOffset(0L)) }
}

/** reset() while fading in: the alpha snaps back to fully shown. */
class ResetExpandingJob(private val state: AnimatedValueState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        runBlock(continuation) { state.alphaAnimatable.snapTo(1f) }
}

/** reset() while fading out: the alpha snaps back to fully shown. */
class ResetCollapsingJob(private val state: AnimatedValueState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        runBlock(continuation) { state.alphaAnimatable.snapTo(1f) }
}

/**
 * animateToggle(): fades the item in with [spec] (from 0 when [resetToStart]), writing each frame's
 * alpha to [layer], then clears the expanding flag.
 */
class AnimateExpandJob(
    private val resetToStart: Boolean,
    private val state: AnimatedValueState,
    private val spec: FiniteAnimationSpec<*>,
    private val layer: androidx.compose.ui.graphics.layer.GraphicsLayer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        runBlock(continuation) {
            if (resetToStart) {
                state.alphaAnimatable.snapTo(0f)
            }
            state.alphaAnimatable.animateTo(1f, spec) { layer.setLayerAlpha(it as Float) }
            state.setExpanding(false)
        }
}

/** animateToggle() while fading out: the alpha snaps back to fully shown. */
class AnimateCollapseJob(private val state: AnimatedValueState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        runBlock(continuation) { state.alphaAnimatable.snapTo(1f) }
}
