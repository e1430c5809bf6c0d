package app.ui.material

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.Typography

/** The app typography local (app.theme.ThemeLocal) under the name the tab row uses. */
val LocalTypography: ProvidableCompositionLocal<Typography> get() = app.theme.ThemeLocal
