// Stand-in for the minified Compose runtime MutableState (androidx.compose.runtime.MutableState).
package U

typealias b0_2 = androidx.compose.runtime.MutableState<Any?>
