// Stand-in for the minified Compose runtime MutableIntState (androidx.compose.runtime.MutableIntState).
package U

import androidx.compose.runtime.MutableIntState

typealias g0_2 = MutableIntState

/** intValue */
fun MutableIntState.g(): Int = intValue
