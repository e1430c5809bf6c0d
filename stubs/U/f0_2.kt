// Stand-in for the minified Compose runtime MutableFloatState (androidx.compose.runtime.MutableFloatState).
package U

import androidx.compose.runtime.MutableFloatState

typealias f0_2 = MutableFloatState

/** floatValue */
fun MutableFloatState.g(): Float = floatValue

/** floatValue = value */
fun MutableFloatState.h(value: Float) {
    floatValue = value
}
