/*
 * Shared stat and dialog parts for callers that hold a Composer. Each public method wraps its
 * composable body and runs it through draw. statItem stacks three texts. windowDialog shows an
 * AlertDialog whose confirm slot ComposeLambdaHost builds.
 */
package app.ui.parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.screens.ComposeLambdaHost
import app.window.WindowDialog

/** Small shared parts, called with a hand-passed composer. */
object Parts {
    /**
     * Runs the body as a plain function of the composer with a changed mask of 0. The changed
     * values of the callers are not passed on.
     */
    private fun draw(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** One stat: its [value] large, then its [label] and [unit] below. */
    fun statItem(modifier: Modifier, value: String, label: String, unit: String, composer: Composer, changed: Int) = draw(composer) {
        // The three lines are centred horizontally, with 2 dp between the value, the label and the
        // unit.
        Column(modifier, verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, style = LocalAppTypography.current.header, color = LocalAppColors.current.textPrimary)
            Text(label, style = LocalAppTypography.current.body, color = LocalAppColors.current.textPrimary)
            // Only the unit uses the secondary text colour, so it stands back from the value and
            // the label.
            Text(unit, style = LocalAppTypography.current.caption, color = LocalAppColors.current.textSecondary)
        }
    }

    /** A window dialog: title and text over its close button (ComposeLambdaHost kind 6). */
    fun windowDialog(modifier: Modifier?, dialog: WindowDialog, composer: Composer, changed: Int) = draw(composer) {
        // A dismiss request calls dialog.close. A null modifier falls back to the plain Modifier.
        AlertDialog(
            onDismissRequest = dialog::close,
            confirmButton = { Column(Modifier.fillMaxWidth()) { ComposeLambdaHost(6, dialog).invoke(this, currentComposer, 0) } },
            modifier = modifier ?: Modifier,
            title = { Text(dialog.title) },
            text = { Text(dialog.text) },
        )
    }
}
