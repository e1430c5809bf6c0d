package app.ui.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

// The app theme (package app.theme) under the app.ui.theme names some files use.

typealias AppColors = app.theme.ColorScheme
typealias AppTypography = app.theme.Typography
typealias AppShapes = app.theme.Shapes

val LocalAppTypography: ProvidableCompositionLocal<app.theme.Typography> get() = app.theme.ThemeLocal
val LocalAppShapes: ProvidableCompositionLocal<app.theme.Shapes> get() = app.theme.LocalAppShapes
val LocalAppColors: ProvidableCompositionLocal<app.theme.ColorScheme> get() = app.theme.LocalAppColors

/** Reads the current theme values, as AppTheme.colors / AppTheme.typography do. */
object Theme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = AppTheme.colors

    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = AppTheme.typography
}

/** Paddings around lists and their items (the same values as app.theme.Spacing). */
object Paddings {
    val item: PaddingValues get() = app.theme.Spacing.itemPadding
    val content: PaddingValues get() = app.theme.Spacing.contentPadding
}

/** Fixed dimensions. */
object Dimens {
    val contentPadding = PaddingValues(16.dp)
}
