// Stand-in for the minified Compose animation-core Transition (androidx.compose.animation.core.Transition).
package r

typealias p0_2 = androidx.compose.animation.core.Transition<Any?>
