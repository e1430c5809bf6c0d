package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Card corner shapes from LoadingIndicator radii, smallest to largest.
 */
data class Shapes(
    val cardShapeExtraSmall: RoundedCornerShape,
    val cardShapeSmall: RoundedCornerShape,
    val cardShapeMedium: RoundedCornerShape,
    val cardShapeLarge: RoundedCornerShape,
)
