/*
 * Maps a save-dialog button's kind number to a single call on the dialog component each time it is
 * invoked.
 */
package app.compress

import app.screens.ActionDialogComponent

/** The save dialog's buttons: 0 confirms, 1 cancels, 2 closes. */
class ActionDialogAction(private val dialog: ActionDialogComponent, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> dialog.confirm()
            // Any kind other than 0 or 1 closes.
            1 -> dialog.cancel()
            else -> dialog.close()
        }
    }
}
