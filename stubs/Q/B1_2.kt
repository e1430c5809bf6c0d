// Stand-in for the minified material3 SliderColors (androidx.compose.material3.SliderColors).
package Q

typealias B1_2 = androidx.compose.material3.SliderColors
