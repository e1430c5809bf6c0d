package app.core

/** A two-button dialog's owner: confirm runs the confirming action, dismiss the cancelling one. */
interface DialogState {
    fun confirm()

    fun dismiss()
}
