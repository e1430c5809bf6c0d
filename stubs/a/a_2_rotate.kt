// Stand-in member of the minified Compose UI draw-modifier facade (androidx.compose.ui.draw.rotate).
package a

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/** modifier.rotate(degrees) */
fun a_2.J(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
