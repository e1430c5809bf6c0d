/*
 * Two wrappers over Material 3 buttons. Primary takes its container and content colours from
 * LocalAppColors. Secondary takes all four of its colours from the AppButtonColors the caller
 * passes in. Both pass modifier, enabled and the row content through unchanged.
 */
package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors
import app.ui.button.style.AppButtonColors

/** The app's buttons: the filled main action and the text-only secondary one. */
object Buttons {
    @Composable
    fun Primary(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        enabled: Boolean = true,
        content: @Composable RowScope.() -> Unit,
    ) {
        val colors = LocalAppColors.current
        // Only the enabled container and content colours are overridden; the disabled colours stay
        // at Material's defaults.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary),
            content = content,
        )
    }

    @Composable
    fun Secondary(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        colors: AppButtonColors,
        enabled: Boolean = true,
        content: @Composable RowScope.() -> Unit,
    ) {
        // Every colour slot comes from the caller, so the disabled look is exactly the
        // disabledContainerColor and disabledContentColor in the AppButtonColors passed in.
        TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = ButtonDefaults.textButtonColors(
                containerColor = colors.containerColor,
                contentColor = colors.contentColor,
                disabledContainerColor = colors.disabledContainerColor,
                disabledContentColor = colors.disabledContentColor,
            ),
            content = content,
        )
    }
}
