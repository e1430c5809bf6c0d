package app.service

import kotlinx.coroutines.channels.Channel

// Minified kotlinx.coroutines channel members the worker code calls: x = trySend,
// g = close with a cause, i = cancel.

internal fun <E> Channel<E>.x(element: E) {
    trySend(element)
}

internal fun <E> Channel<E>.g(cause: Throwable?, @Suppress("UNUSED_PARAMETER") cancel: Boolean) {
    close(cause)
}

internal fun <E> Channel<E>.i(cause: Throwable?) {
    cancel(cause?.let { kotlinx.coroutines.CancellationException(it.message, it) })
}
