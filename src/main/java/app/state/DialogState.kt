package app.state

/** The save dialog's state: hidden, asking for a choice, done or failed. */
sealed class DialogState

data object DialogHidden : DialogState()

class DialogChoice : DialogState()

data object DialogDone : DialogState()

data object DialogFailed : DialogState()
