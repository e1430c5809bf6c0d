package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Card corner shapes from CardCorners radii, smallest to largest.
 */
data class Shapes(
    val cardShapeExtraSmall: RoundedCornerShape,
    val cardShapeSmall: RoundedCornerShape,
    val cardShapeMedium: RoundedCornerShape,
    val cardShapeLarge: RoundedCornerShape,
) {
    // Names the screens use for the shapes above.
    val small: RoundedCornerShape get() = cardShapeSmall
    val medium: RoundedCornerShape get() = cardShapeMedium
    val large: RoundedCornerShape get() = cardShapeLarge
    val card: RoundedCornerShape get() = cardShapeMedium
}
