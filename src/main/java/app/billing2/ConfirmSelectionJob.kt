/*
 * Reloads the video picker with the enabled flag from a SelectionConfirmed result; any other
 * result type fails the cast.
 */
package app.billing2

import app.billing.SelectionConfirmed
import app.dialog.DialogResult

class ConfirmSelectionJob(
    private val component: VideoPickerComponent,
    private val result: DialogResult,
) {
    suspend fun run() {
        val enabled = (result as SelectionConfirmed).enabled
        component.reload(null, enabled)
    }
}
