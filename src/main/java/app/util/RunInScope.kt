package app.util

import kotlinx.coroutines.coroutineScope

/** Runs [block] in a child scope of the caller and returns when it and its children end. */
suspend fun <T> runInScope(block: suspend () -> T): T = coroutineScope { block() }
