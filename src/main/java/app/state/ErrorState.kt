package app.state

/** The error view over the compressor's list: hidden, waiting for a retry, or shown with its error. */
sealed class ErrorState

data object ErrorHidden : ErrorState()

class ErrorPending : ErrorState()

data class ErrorShown(val error: Throwable) : ErrorState()
