package app.ui.button.style

import androidx.compose.ui.graphics.Color

/** The colors of an app button, enabled and disabled. */
data class AppButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
)

/** Cached default colors, built from the theme on first use. */
object AppButtonDefaults {
    var defaultTextButtonColors: AppButtonColors? = null
}
