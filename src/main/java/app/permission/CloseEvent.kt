package app.permission

/** A feature screen's output to its host: the user is done with it, the host closes it. */
data object CloseEvent
