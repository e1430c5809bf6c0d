// Stand-in for the minified Compose foundation RoundedCornerShape (androidx.compose.foundation.shape.RoundedCornerShape).
package J

typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
