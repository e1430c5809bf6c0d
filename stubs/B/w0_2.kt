// Stand-in for the minified Compose foundation RowMeasurePolicy (androidx.compose.foundation.layout.RowMeasurePolicy), held as its MeasurePolicy.
package B

typealias w0_2 = androidx.compose.ui.layout.MeasurePolicy
