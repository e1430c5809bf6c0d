// Stand-in for the minified Compose runtime State read as a number (androidx.compose.runtime.State).
package U

typealias j0_2 = androidx.compose.runtime.State<Any?>
