// Stand-in for the minified Compose UI Shape (androidx.compose.ui.graphics.Shape).
package b

typealias E_2 = androidx.compose.ui.graphics.Shape
