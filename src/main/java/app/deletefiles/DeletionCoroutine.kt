/*
 * Runs one deletion for a component. It builds a deleter for the component's files, submits it to
 * the task manager, and mirrors its progress into the component while it runs. When the task
 * completes, it stores Finished with the result, or Failed.
 */
package app.deletefiles

import app.filedeletion.DeleteFilesResult
import app.filedeletion.FileDeleter
import app.serialization.Progress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun CoroutineScope.deletionCoroutine(component: DeleteFilesComponent) {
    with(receiver = component) {
        // Stays enabled until the final state is stored below.
        stopCallback.isEnabled = true

        val fileDeleter: FileDeleter = fileDeleterFactory(files)

        val task =
            taskManager.addTask(task = fileDeleter)

        val progress: StateFlow<Progress> =
            fileDeleter.observeState()

        val progressJob: Job =
            launch {
                deletionProgressCoroutine(
                    progress = progress,
                    component = component
                )
            }

        val taskResult: Result<DeleteFilesResult> = task.await().map { it as DeleteFilesResult }

        // Progress collection never completes by itself, so it is cancelled here; otherwise the
        // enclosing scope would wait on it forever.
        progressJob.cancel()

        if (taskResult.isFailure) {
            stateFlow.update { Failed }
        } else {
            val result: DeleteFilesResult = taskResult.getOrThrow()
            stateFlow.update { FinishedState(result = result) }
        }

        stopCallback.isEnabled = false
    }
}
