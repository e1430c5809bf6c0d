/*
 * Holds the app's 28 palette colors as an immutable data class, plus alias getters that map the
 * names screens use onto those roles. The aliases are computed on each read and are not
 * constructor properties, so they take no part in equals, hashCode or copy; a copy with a new
 * primary changes accent, accentColor and surfaceTint along with it.
 */
package app.theme

import androidx.compose.ui.graphics.Color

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
) {
    // Names the screens use for the roles above.
    val surface: Color get() = surfaceDark
    val onSurface: Color get() = onSurfaceDark
    val surfaceVariant: Color get() = surfaceLight
    val surfaceTint: Color get() = primary
    val cardContainer: Color get() = surfaceDark
    val cardBackground: Color get() = surfaceDark
    val textPrimary: Color get() = onBackground
    val textSecondary: Color get() = onBackgroundVariant
    val secondaryText: Color get() = onBackgroundVariant
    val secondaryContent: Color get() = onBackgroundVariant
    val iconTint: Color get() = onBackground
    val accent: Color get() = primary
    val accentColor: Color get() = primary
    val contentColor: Color get() = onPrimary
    val error: Color get() = warning
    val placeholderBackground: Color get() = surfaceLight
    val placeholderContent: Color get() = onSurfaceLightVariant
    /**
     * Overlay and scrim ignore the palette: both are black with fixed alpha, 0.5 and 0.6, rebuilt
     * on each read.
     */
    val overlay: Color get() = Color.Black.copy(alpha = 0.5f)
    val scrim: Color get() = Color.Black.copy(alpha = 0.6f)
    /**
     * The gradient runs from backgroundBlue at the top to the plain background at the bottom.
     */
    val gradientTop: Color get() = backgroundBlue
    val gradientBottom: Color get() = background
}
