/*
 * Default values for the app theme: card corner radii, a dark colour scheme, text styles, the four
 * card shapes and fixed paddings. The colour scheme, typography and shapes are built by functions
 * that construct new objects on each call. ThemeLocals uses these functions as the default
 * factories of its static composition locals, so content composed outside AppTheme still reads
 * these values. defaultShapes is built from CardCorners, so changing a radius there also changes
 * the matching card shape.
 */
package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Card corner radii, smallest to largest. */
object CardCorners {
    /**
     * defaultShapes passes these four positionally, extra small first, so reordering them changes
     * which Shapes slot gets which radius.
     */
    val cardCornerExtraSmall = 4.dp
    val cardCornerSmall = 8.dp
    val cardCornerMedium = 12.dp
    val cardCornerLarge = 16.dp
}

/** Builds the default colour scheme (the local's default value). */
object ThemeFactory {
    /**
     * Returns a new scheme on each call; LocalAppColors calls it only as its default, which is
     * what a reader gets when no AppTheme provides a value above it.
     */
    fun create(): ColorScheme = defaultColorScheme()
}

/** The app's dark colour scheme. */
fun defaultColorScheme(): ColorScheme = ColorScheme(
    primary = Color(0xFF3D7BFF),
    onPrimary = Color(0xFFFFFFFF),
    background = Color(0xFF0F1115),
    onBackground = Color(0xFFFFFFFF),
    onBackgroundVariant = Color(0xFF9AA0AB),
    surfaceDark = Color(0xFF1A1D23),
    onSurfaceDark = Color(0xFFFFFFFF),
    surfaceLight = Color(0xFF262A33),
    surfaceLightVariant = Color(0xFF323743),
    onSurfaceLight = Color(0xFFFFFFFF),
    onSurfaceLightVariant = Color(0xFFB5BAC4),
    backgroundBlue = Color(0xFF1B2A4A),
    backgroundYellowLow = Color(0xFF3A3218),
    backgroundYellowHigh = Color(0xFF5A4A1A),
    backgroundSilverLow = Color(0xFF2A2D33),
    backgroundSilverHigh = Color(0xFF41454D),
    backgroundEmeraldLow = Color(0xFF163A30),
    backgroundEmeraldHigh = Color(0xFF1E5A47),
    backgroundPurpleLow = Color(0xFF2D2045),
    backgroundPurpleHigh = Color(0xFF45306A),
    surfaceSilver = Color(0xFFC9CDD4),
    surfaceSilverVariant = Color(0xFF8E939C),
    surfaceYellow = Color(0xFFFFC83D),
    surfaceYellowVariant = Color(0xFFB38A1F),
    surfaceBlue = Color(0xFF3D7BFF),
    surfaceBlueVariant = Color(0xFF2A56B3),
    surfaceEmerald = Color(0xFF2ED3A0),
    warning = Color(0xFFFF5A4F),
)

/** The app's text styles. */
fun defaultTypography(): Typography = Typography(
    labelSmall = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    labelMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    labelLarge = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium),
    titleSmall = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold),
    titleMedium = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
    titleLarge = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold),
    headlineSmall = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold),
)

/** The four card shapes AppTheme provides. */
fun defaultShapes(): Shapes = Shapes(
    RoundedCornerShape(CardCorners.cardCornerExtraSmall),
    RoundedCornerShape(CardCorners.cardCornerSmall),
    RoundedCornerShape(CardCorners.cardCornerMedium),
    RoundedCornerShape(CardCorners.cardCornerLarge),
)

/** Paddings around lists and their items. */
object Spacing {
    // Both paddings use 16 dp horizontally, the same as Dimens.screenPadding; they differ only
    // vertically, 12 dp around an item and 8 dp around the whole content.
    val itemPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
}

/** Fixed dimensions. */
object Dimens {
    /**
     * Matches the 16 dp horizontal inset of Spacing's paddings, so a screen edge and a list's
     * content line up.
     */
    val screenPadding = 16.dp
}
