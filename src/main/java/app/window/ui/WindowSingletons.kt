/*
 * Gives window dialogs a close-button label as a RowScope slot, reading button_close from string
 * resources at composition time.
 */
package app.window.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mivetix.cleaner.R

/** Button labels of the window dialogs. */
object WindowSingletons {
    val closeButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_close)) }
}
