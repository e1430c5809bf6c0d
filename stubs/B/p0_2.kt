// Stand-in for the minified Compose foundation PaddingValues (androidx.compose.foundation.layout.PaddingValues).
package B

typealias p0_2 = androidx.compose.foundation.layout.PaddingValues
