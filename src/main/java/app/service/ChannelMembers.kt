package app.service

import kotlinx.coroutines.channels.Channel

// The kotlinx.coroutines channel calls the worker code makes: trySendElement is trySend with its
// result dropped, closeWith closes with a cause, cancelWith cancels with the cause wrapped.

internal fun <E> Channel<E>.trySendElement(element: E) {
    trySend(element)
}

internal fun <E> Channel<E>.closeWith(cause: Throwable?, @Suppress("UNUSED_PARAMETER") cancel: Boolean) {
    close(cause)
}

internal fun <E> Channel<E>.cancelWith(cause: Throwable?) {
    cancel(cause?.let { kotlinx.coroutines.CancellationException(it.message, it) })
}
