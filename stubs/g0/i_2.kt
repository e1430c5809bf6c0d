// Stand-in for the minified Compose UI Alignment.Vertical (androidx.compose.ui.Alignment.Vertical).
package g0

typealias i_2 = androidx.compose.ui.Alignment.Vertical
