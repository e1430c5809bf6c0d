// Stand-in for the minified material3 SheetState (androidx.compose.material3.SheetState).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package Q

typealias z1_2 = androidx.compose.material3.SheetState
