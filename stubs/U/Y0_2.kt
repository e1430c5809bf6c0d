// Stand-in for the minified Compose runtime State (androidx.compose.runtime.State).
package U

typealias Y0_2 = androidx.compose.runtime.State<Any?>
