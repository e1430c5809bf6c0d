package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds the colors the theme provides through LocalAppColors; read them with AppTheme.colors. Two
 * schemes holding the same colors compare equal because this is a data class.
 */
data class ColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val background: Color,
    val onBackground: Color,
    val onBackgroundVariant: Color,
    val surfaceDark: Color,
    val onSurfaceDark: Color,
    val surfaceLight: Color,
    val surfaceLightVariant: Color,
    val onSurfaceLight: Color,
    val onSurfaceLightVariant: Color,
    val backgroundBlue: Color,
    val backgroundYellowLow: Color,
    val backgroundYellowHigh: Color,
    val backgroundSilverLow: Color,
    val backgroundSilverHigh: Color,
    val backgroundEmeraldLow: Color,
    val backgroundEmeraldHigh: Color,
    val backgroundPurpleLow: Color,
    val backgroundPurpleHigh: Color,
    val surfaceSilver: Color,
    val surfaceSilverVariant: Color,
    val surfaceYellow: Color,
    val surfaceYellowVariant: Color,
    val surfaceBlue: Color,
    val surfaceBlueVariant: Color,
    val surfaceEmerald: Color,
    val warning: Color
)
