package app.theme

import androidx.compose.ui.text.TextStyle

/**
 * Text styles provided via ThemeLocal. labelMedium also becomes LocalTextStyle.
 */
data class Typography(
    val labelSmall: TextStyle,
    val labelMedium: TextStyle,
    val labelLarge: TextStyle,
    val titleSmall: TextStyle,
    val titleMedium: TextStyle,
    val titleLarge: TextStyle,
    val headlineSmall: TextStyle
)
