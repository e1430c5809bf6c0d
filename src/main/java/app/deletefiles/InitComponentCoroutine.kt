/*
 * Runs deletionCoroutine in its own scope and returns once all its children finish.
 */
package app.deletefiles

import kotlinx.coroutines.coroutineScope

suspend fun runDeletion(component: DeleteFilesComponent) =
    coroutineScope {
        deletionCoroutine(component = component)
    }
