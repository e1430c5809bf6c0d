// kotlinx.coroutines: coroutineScope { } (runs the block in a child scope and returns once its children finish)
package X3

import kotlinx.coroutines.CoroutineScope

suspend fun <R> L(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
