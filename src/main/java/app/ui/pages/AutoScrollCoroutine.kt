package app.ui.pages

import app.ui.function.UntypedFunction2
import app.ui.function.UntypedFunction0
import J8.B_2

import androidx.compose.runtime.UntypedState
import androidx.compose.runtime.UntypedMutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.*

class AutoScrollCoroutine(
    val from: Float,
    val to: Float,
    val onFinished: UntypedFunction0,
    val stateFlag: UntypedMutableState,
    val animatable: MutableFloatState,
    completion: N8.c_2?,
) : P8.i_2(2, completion), UntypedFunction2 {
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
            val flag: UntypedState = stateFlag
            if (!(flag.value as Boolean)) {
                if (from < to) {
                    val start = animatable.getFloatValue()
                    val spec = r.e_2.q(500, 6, null)
                    val block = SlideProgressAction(animatable, 0)
                    // label is set before the call so that a resume enters the state-1 branch and
                    // returns B_2.a. Any label other than 0 or 1 throws.
                    label = 1
                    if (r.e_2.e(start, 0.0f, spec, block, this, 4) == suspended) {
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
