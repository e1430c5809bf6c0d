// Stand-in for the minified Compose UI Modifier (androidx.compose.ui.Modifier).
package g0

typealias r_2 = androidx.compose.ui.Modifier
