package app.errors

/** Receives the errors the main host's children report. No member is called yet: the main screen only receives it. */
class ErrorHandler
