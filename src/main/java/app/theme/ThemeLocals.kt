package app.theme

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app colours; AppTheme provides them, the default scheme serves content outside it. */
val LocalAppColors: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ThemeFactory.create() }

/** The app text styles; AppTheme provides them. */
val ThemeLocal: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { defaultTypography() }

/** The same local as [ThemeLocal], under the name most screens use. */
val LocalAppTypography: ProvidableCompositionLocal<Typography> get() = ThemeLocal

/** The app card shapes; AppTheme provides them. */
val LocalAppShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { defaultShapes() }

/** The local itself, for code that reads it through the composer. */
val <T> CompositionLocal<T>.local: CompositionLocal<T> get() = this

/** The colour local under the names other files use. */
object ColorLocals {
    val LocalAppColors: ProvidableCompositionLocal<ColorScheme> get() = app.theme.LocalAppColors
}

object AppColorsLocal {
    val local: ProvidableCompositionLocal<ColorScheme> get() = LocalAppColors
}

/** The shape local under the names other files use. */
object ShapeLocals {
    val LocalAppShapes: ProvidableCompositionLocal<Shapes> get() = app.theme.LocalAppShapes
}

object AppShapesLocal {
    val local: ProvidableCompositionLocal<Shapes> get() = LocalAppShapes
}

/** The typography local under the name other files use. */
object AppTypographyLocal {
    val local: ProvidableCompositionLocal<Typography> get() = ThemeLocal
}

/** The theme types under the names other files use. */
typealias AppColors = ColorScheme
typealias AppTypography = Typography
typealias AppShapes = Shapes
