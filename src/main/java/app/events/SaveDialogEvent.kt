package app.events

/** The save dialog's events (Save, DeleteOriginalAndSave, Dismiss, Done) share the result screen's event base. */
typealias SaveDialogEvent = output.OutputAction
