package app.navigation

/** The permission dialog's state (a message, or a grant result) under its serializer's name. */
typealias PRDialogState = GrantOutcome
