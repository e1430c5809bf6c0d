/*
 * Suspend block that, when dragging is false, either animates offset back to zero or calls
 * onClose, depending on whether dragDistance is below closeDistance. It follows the suspend-lambda
 * state machine: label records how far the block has got, so a resumed call skips work already
 * done. Each frame of the animation is written back to offset through SlideProgressAction.
 */
package app.ui.pages
import androidx.compose.animation.core.AnimationCoreCalls

import app.ui.function.UntypedFunction2
import app.ui.function.UntypedFunction0
import kotlin.Unit

import androidx.compose.runtime.UntypedState
import androidx.compose.runtime.UntypedMutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.*

class AutoScrollCoroutine(
    val dragDistance: Float,
    val closeDistance: Float,
    val onClose: UntypedFunction0,
    val dragging: UntypedMutableState,
    val offset: MutableFloatState,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : coroutines.RawResultSuspendLambda(2, completion), UntypedFunction2 {
    // 0 before the first run; 1 while suspended inside animate.
    var label = 0

    // Copies the captured values into a fresh instance bound to the given completion; value is
    // ignored.
    override fun create(completion: kotlin.coroutines.Continuation<Any?>?, value: Any?): kotlin.coroutines.Continuation<Any?> {
        return AutoScrollCoroutine(dragDistance, closeDistance, onClose, dragging, offset, completion)
    }

    // Each invoke starts a new copy from create with p2 as its completion, so that copy runs from
    // label 0.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as kotlin.coroutines.Continuation<Any?>, p1) as AutoScrollCoroutine).invokeSuspendRaw(Unit)
    }

    // Unless the flag is set: animates the state back to zero while dragDistance is below closeDistance, otherwise calls onClose.
    override fun invokeSuspendRaw(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        // On resume with label 1, throwOnFailure rethrows a failed result; otherwise the block
        // ends with Unit.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kotlin.ResultCalls.throwOnFailure(result)
        } else {
            kotlin.ResultCalls.throwOnFailure(result)
            val flag: UntypedState = dragging
            if (!(flag.value as Boolean)) {
                if (dragDistance < closeDistance) {
                    // The animation starts from the current offset and runs a 500 ms tween to
                    // zero. For example, a start of 120 passes through each frame's value down to
                    // 0.
                    val start = offset.getFloatValue()
                    val spec = AnimationCoreCalls.tween(500, 6, null)
                    val block = SlideProgressAction(offset, 0)
                    // label is set before the call so that a resume enters the state-1 branch and
                    // returns Unit. Any label other than 0 or 1 throws.
                    label = 1
                    if (AnimationCoreCalls.animate(start, 0.0f, spec, block, this, 4) == suspended) {
                        return suspended
                    }
                } else {
                    onClose.invoke()
                }
            }
        }
        return Unit
    }
}
