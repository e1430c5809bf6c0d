// Stand-in for the minified Compose UI Dp (androidx.compose.ui.unit.Dp, boxed from its float value).
package c1

typealias f = androidx.compose.ui.unit.Dp
