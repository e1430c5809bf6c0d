// Stand-in for the minified material3 SliderState (androidx.compose.material3.SliderState).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package Q

typealias W1_2 = androidx.compose.material3.SliderState
