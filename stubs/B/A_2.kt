// Stand-in for the minified Compose foundation ColumnMeasurePolicy (androidx.compose.foundation.layout.ColumnMeasurePolicy), held as its MeasurePolicy.
package B

typealias A_2 = androidx.compose.ui.layout.MeasurePolicy
