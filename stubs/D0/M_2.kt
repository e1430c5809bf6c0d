// Stand-in for the minified Compose UI MeasurePolicy (androidx.compose.ui.layout.MeasurePolicy).
package D0

typealias M_2 = androidx.compose.ui.layout.MeasurePolicy
