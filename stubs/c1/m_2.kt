// Stand-in for the minified Compose UI LayoutDirection (androidx.compose.ui.unit.LayoutDirection).
package c1

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
