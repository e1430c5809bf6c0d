// Stand-in for the minified Compose runtime CompositionLocalMap (androidx.compose.runtime.CompositionLocalMap).
package U

typealias m0_2 = androidx.compose.runtime.CompositionLocalMap
