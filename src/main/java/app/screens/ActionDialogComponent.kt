package app.screens

import androidx.compose.runtime.MutableState
import app.state.DialogState

/** The result screen's save dialog (ContentLambda kind 13 draws its buttons by [state]). */
interface ActionDialogComponent {
    val state: MutableState<DialogState>

    val message: String

    fun confirm()

    fun cancel()

    fun close()
}

/** An action dialog with a second way to confirm, offered beside the buttons while the dialog offers its choice. */
interface AlternativeActionDialog : ActionDialogComponent {
    val alternativeLabel: Int

    fun alternative()
}
