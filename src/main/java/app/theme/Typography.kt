/*
 * Groups the seven text styles the theme provides, from small labels up to a small headline, with
 * alias getters mapping the names screens use onto them.
 */
package app.theme

import androidx.compose.ui.text.TextStyle

data class Typography(
    val labelSmall: TextStyle,
    val labelMedium: TextStyle,
    val labelLarge: TextStyle,
    val titleSmall: TextStyle,
    val titleMedium: TextStyle,
    val titleLarge: TextStyle,
    val headlineSmall: TextStyle
) {
    // Names the screens use for the styles above.
    val label: TextStyle get() = labelMedium
    val caption: TextStyle get() = labelSmall
    /**
     * The body aliases all point at label styles, so changing a label style also changes body
     * text.
     */
    val body: TextStyle get() = labelMedium
    val bodySmall: TextStyle get() = labelSmall
    val bodyMedium: TextStyle get() = labelMedium
    val bodyStyle: TextStyle get() = labelMedium
    val subtitle: TextStyle get() = titleSmall
    val title: TextStyle get() = titleMedium
    val titleStyle: TextStyle get() = titleMedium
    val header: TextStyle get() = titleLarge
    val headline: TextStyle get() = headlineSmall
}
