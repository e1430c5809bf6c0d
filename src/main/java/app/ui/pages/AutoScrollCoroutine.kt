package app.ui.pages
import androidx.compose.animation.core.AnimationCoreCalls

import J8.B_2

import U.Y0_2
import U.b0_2
import U.f0_2
import U.*

class AutoScrollCoroutine(
    val from: Float,
    val to: Float,
    val onFinished: X8.a_2,
    val stateFlag: b0_2,
    val animatable: f0_2,
    completion: N8.c_2?,
) : P8.i_2(2, completion), X8.e_2 {
    var label = 0

    /**
     * Each invoke builds a fresh copy, so label starts at 0.
     */
    override fun i(completion: N8.c_2?, value: Any?): N8.c_2 {
        return AutoScrollCoroutine(from, to, onFinished, stateFlag, animatable, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (i(p2 as N8.c_2, p1) as AutoScrollCoroutine).k(B_2.a)
    }

    // Unless the flag is set: animates the state back to zero while from is below to, otherwise calls onFinished.
    override fun k(result: Any?): Any? {
        val suspended = O8.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o2.c_2.E0(result)
        } else {
            o2.c_2.E0(result)
            val flag: Y0_2 = stateFlag
            if (!(flag.value as Boolean)) {
                if (from < to) {
                    val start = animatable.g()
                    val spec = AnimationCoreCalls.tween(500, 6, null)
                    val block = SlideProgressAction(animatable, 0)
                    // label is set before the call so that a resume enters the state-1 branch and
                    // returns B_2.a. Any label other than 0 or 1 throws.
                    label = 1
                    if (AnimationCoreCalls.animate(start, 0.0f, spec, block, this, 4) == suspended) {
                        return suspended
                    }
                } else {
                    onFinished.invoke()
                }
            }
        }
        return B_2.a
    }
}
