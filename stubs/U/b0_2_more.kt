// Stand-in members of the minified Compose runtime MutableState (androidx.compose.runtime.MutableState): component1/component2.
package U

import androidx.compose.runtime.MutableState

/** component1: the current value */
fun MutableState<Any?>.b(): Any? = component1()

/** component2: the setter */
fun MutableState<Any?>.a(): (Any?) -> Unit = component2()
