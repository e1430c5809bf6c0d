/*
 * A FlowCollector that pushes each emitted value into a target chosen by caseIndex; the index
 * fixes both the expected value type and the target type. Most cases wrap a Progress in a
 * screen-specific state and store it with a compare-and-set loop. Case 1 turns a number into a
 * percentage fraction, and case 8 posts a notification instead of writing state. Any index not
 * listed falls to the SearchDuplicatesComponent branch. A target or value of the wrong type for
 * its index makes the cast throw ClassCastException.
 */
package app.billing

import app.billing2.CompressorScreenComponent
import app.compress.CompressingState
import app.deletefiles.DeleteFilesComponent
import app.deletefiles.DeletingState
import app.filemanager.LoadingState
import app.filemanager.SearchDuplicatesComponent
import app.operation.OperationComponent
import app.picker.FilePickerComponent
import app.picker.Searching
import app.serialization.Progress
import app.progress.ProgressFraction
import app.storage.VideoCompressTask
import app.task.ProgressNotifierJob
import app.tasks.ProgressNotifier
import kotlinx.coroutines.flow.FlowCollector

/**
 * caseIndex must match the runtime type of target; CollectorCoroutine uses 0 with a
 * SearchLargeFilesComponent.
 */
class StateUpdater(val caseIndex: Int, val target: Any) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val progress = value as Progress
                val stateFlow = (target as SearchLargeFilesComponent).stateFlow
                // Retries until compareAndSet succeeds against the value just read, so a
                // concurrent write is not lost. The return ends emit after the one successful set.
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, SearchLoadingState(progress.name, progress.text))) return
                }
            }
            1 -> {
                // The number is truncated to Int and stored as a share of 100; for example, 42.7
                // gives ProgressFraction(42, 100). The task state must already hold a Progress,
                // and copy keeps its other fields.
                val percent = (value as Number).toInt()
                val task = target as VideoCompressTask
                val taskState = task.state
                while (true) {
                    val current = taskState.value
                    val progress = current as Progress
                    if (taskState.compareAndSet(current, progress.copy(fraction = ProgressFraction(percent, 100L)))) return
                }
            }
            3 -> {
                val progress = value as Progress
                val stateFlow = (target as CompressorScreenComponent).stateFlow
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, CompressingState(progress))) return
                }
            }
            7 -> {
                val progress = value as Progress
                val stateFlow = (target as FilePickerComponent).stateValue
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, Searching(progress))) return
                }
            }
            8 -> {
                val progress = value as Progress
                val component = target as ProgressNotifier
                // Uses one fixed notification ID, so each emit updates the same notification
                // rather than adding another.
                component.notificationManager.notify(ProgressNotifierJob.PROGRESS_NOTIFICATION_ID, component.buildNotification(progress))
            }
            11 -> {
                val progress = value as Progress
                val stateFlow = (target as DeleteFilesComponent).stateFlow
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, DeletingState(progress))) return
                }
            }
            13 -> {
                val progress = value as Progress
                val stateFlow = (target as OperationComponent).progress
                while (true) {
                    val current = stateFlow.value
                    // Stores the Progress itself, not wrapped in a state object.
                    if (stateFlow.compareAndSet(current, progress)) return
                }
            }
            else -> {
                // Reached by every index other than 0, 1, 3, 7, 8, 11 and 13.
                val progress = value as Progress
                val stateFlow = (target as SearchDuplicatesComponent).state
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, LoadingState(progress))) return
                }
            }
        }
    }
}
