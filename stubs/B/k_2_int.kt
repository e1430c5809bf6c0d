// Compose foundation Arrangement.spacedBy(space) (B.k_2.g) where the compiled code passes the space as a whole dp value
package B

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.spacedBy(space.dp) */
fun k_2.g(space: Int): Arrangement.HorizontalOrVertical = k_2.g(space.toFloat())
