/*
 * Gives Java-callable static entry points to shared Compose UI. Each method wraps its work in a
 * composable lambda, casts it to a plain function of composer and changed mask, and runs it at
 * once with the caller's composer. combinePadding adds two PaddingValues edge by edge.
 * ActionDialog and NoticeDialog draw AlertDialogs whose buttons and outside dismissal call back
 * into the dialog components they are given.
 */
package app.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import app.screens.ActionDialogComponent
import app.screens.AlternativeActionDialog
import app.state.DialogChoice
import app.screens.NoticeDialogComponent
import app.ui.ContentLambda
import com.mivetix.cleaner.R

/** Composables the compiled screens share, each run with the composer it is handed. */
object CommonComposables {
    /** The sum of two paddings, side by side (start and end in the current layout direction). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combinePadding(first: PaddingValues, second: PaddingValues, composer: Composer): PaddingValues {
        // Start and end are resolved through LocalLayoutDirection, so in a right-to-left layout
        // start is the right edge; top and bottom need no direction. For example, starts of 8dp
        // and 4dp give 12dp.
        val body: @Composable () -> PaddingValues = {
            val direction = LocalLayoutDirection.current
            PaddingValues(
                start = first.calculateStartPadding(direction) + second.calculateStartPadding(direction),
                top = first.calculateTopPadding() + second.calculateTopPadding(),
                end = first.calculateEndPadding(direction) + second.calculateEndPadding(direction),
                bottom = first.calculateBottomPadding() + second.calculateBottomPadding(),
            )
        }
        // The changed mask is 0, so the body runs in full and the padding is recomputed on every
        // call.
        return (body as (Composer, Int) -> PaddingValues).invoke(composer, 0)
    }

    /** The save dialog: its message, and the buttons its state offers (ContentLambda kind 13). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ActionDialog(modifier: Modifier?, dialog: ActionDialogComponent, composer: Composer, changed: Int) {
        // The confirm button comes from ContentLambda kind 13 with the dialog's state. A dismiss
        // button appears only when the dialog is an AlternativeActionDialog whose state value is a
        // DialogChoice; otherwise null leaves the AlertDialog with no second button.
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = dialog::cancel,
                confirmButton = { ContentLambda(13, dialog, dialog.state).invoke(null, androidx.compose.runtime.currentComposer, 0) },
                dismissButton = (dialog as? AlternativeActionDialog)?.takeIf { dialog.state.value is DialogChoice }?.let { alt ->
                    { TextButton(onClick = alt::alternative) { Text(stringResource(alt.alternativeLabel)) } }
                },
                text = { Text(dialog.message) },
                modifier = modifier ?: Modifier,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A notice with one close button. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun NoticeDialog(modifier: Modifier?, dialog: NoticeDialogComponent, composer: Composer, changed: Int) {
        // Both tapping outside and the close button call dialog.close, and a null modifier falls
        // back to the plain Modifier.
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = dialog::close,
                confirmButton = { TextButton(onClick = dialog::close) { Text(stringResource(R.string.button_close)) } },
                text = { Text(dialog.message) },
                modifier = modifier ?: Modifier,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
