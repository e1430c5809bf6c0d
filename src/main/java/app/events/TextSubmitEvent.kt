package app.events

/** The submitted text of the result screen's rename field. */
typealias TextSubmitEvent = app.billing.RenameAction
