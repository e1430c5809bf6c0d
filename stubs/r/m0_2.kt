// Stand-in for the minified Compose animation-core Transition.TransitionAnimationState (androidx.compose.animation.core.Transition.TransitionAnimationState, what Transition.animateFloat returns).
package r

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

typealias m0_2 = Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>

/** The state's current value holder (the minified field h of its value delegate): the state itself. */
val m0_2.h: State<Any?> get() = this
