// Stand-in for the minified material3 ColorScheme (androidx.compose.material3.ColorScheme).
package Q

typealias p_2 = androidx.compose.material3.ColorScheme
