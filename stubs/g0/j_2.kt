// Stand-in for the minified Compose UI Alignment (androidx.compose.ui.Alignment).
package g0

typealias j_2 = androidx.compose.ui.Alignment
