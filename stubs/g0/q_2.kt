// androidx.compose.ui.Modifier.Node
package g0

typealias q_2 = androidx.compose.ui.Modifier.Node
