// Stand-in for the minified Compose UI Alignment.Horizontal (androidx.compose.ui.Alignment.Horizontal).
package g0

typealias h = androidx.compose.ui.Alignment.Horizontal
