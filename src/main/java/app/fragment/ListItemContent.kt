/*
 * Wraps Material 3's AlertDialog so list pages supply their own icon, title and body, while the
 * dialog keeps one confirm button and the theme's background colour; whether it is shown stays
 * with the caller.
 */
package app.fragment

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import com.mivetix.cleaner.R

/** A list page's confirm dialog: [icon], [title] and [content], with confirm ([onClick]) and dismiss. */
object ListItemContent {
    /**
     * With the default no-op onDismiss, a back press or a tap outside leaves the dialog up until
     * the caller stops composing it.
     */
    @Composable
    fun ConfirmDialog(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        icon: @Composable () -> Unit,
        title: @Composable () -> Unit,
        content: @Composable () -> Unit,
        onDismiss: () -> Unit = {},
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onClick) { Text(stringResource(R.string.button_cancel_subscription)) } },
            modifier = modifier,
            icon = icon,
            title = title,
            text = content,
            containerColor = LocalAppColors.current.background,
        )
    }
}
