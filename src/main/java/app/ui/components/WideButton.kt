/*
 * Draws the app's main button. Its colours and shape come from the app theme locals, its height
 * never drops below 56 dp, and the caller's row content is wrapped in the theme's small title
 * style.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography

/** The app's main call-to-action button, in the primary colour, at least 56 dp high. */
@Composable
fun WideButton(modifier: Modifier = Modifier, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    // Both button colours, container and content, are taken from this one theme read.
    val colors = LocalAppColors.current
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 56.dp),
        shape = LocalAppShapes.current.large,
        colors = ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary),
    ) {
        // Text inside the content gets titleSmall unless it sets its own style.
        androidx.compose.material3.ProvideTextStyle(LocalAppTypography.current.titleSmall) { content() }
    }
}
