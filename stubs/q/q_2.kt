// Stand-in for the minified Compose animation AnimatedVisibilityScope (androidx.compose.animation.AnimatedVisibilityScope).
package q

typealias q_2 = androidx.compose.animation.AnimatedVisibilityScope
