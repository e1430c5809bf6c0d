// Stand-in for the minified Compose foundation RowScope (androidx.compose.foundation.layout.RowScope).
package B

typealias x0_2 = androidx.compose.foundation.layout.RowScope
