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
import app.tasks.ProgressNotifier
import kotlinx.coroutines.flow.FlowCollector

/**
 * caseIndex picks the branch, and target must match that branch's cast, or emit throws.
 */
class StateUpdater(val caseIndex: Int, val target: Any) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val q = value as Progress
                val k = (target as SearchLargeFilesComponent).stateFlow
                // The new state does not depend on current, so the loop simply retries until its
                // write lands.
                while (true) {
                    val current = k.value
                    if (k.compareAndSet(current, SearchLoadingState(q.name, q.text))) return
                }
            }
            1 -> {
                val s = (value as Number).toInt()
                val b = target as VideoCompressTask
                val f = b.state
                while (true) {
                    val current = f.value
                    // The current state must already be a Progress. Only its fraction changes, so
                    // an emitted 42 becomes ProgressFraction(42, 100).
                    val q = current as Progress
                    if (f.compareAndSet(current, q.copy(fraction = ProgressFraction(s, 100L)))) return
                }
            }
            3 -> {
                val q = value as Progress
                val k = (target as CompressorScreenComponent).stateFlow
                while (true) {
                    val current = k.value
                    if (k.compareAndSet(current, CompressingState(q))) return
                }
            }
            7 -> {
                val q = value as Progress
                val k = (target as FilePickerComponent).stateValue
                while (true) {
                    val current = k.value
                    if (k.compareAndSet(current, Searching(q))) return
                }
            }
            8 -> {
                val q = value as Progress
                val component = target as ProgressNotifier
                // A fixed id makes each emission replace the previous notification instead of
                // stacking a new one.
                component.notificationManager.notify(4563678, component.buildNotification(q))
            }
            11 -> {
                val q = value as Progress
                val k = (target as DeleteFilesComponent).stateFlow
                while (true) {
                    val current = k.value
                    if (k.compareAndSet(current, DeletingState(q))) return
                }
            }
            13 -> {
                val q = value as Progress
                val k = (target as OperationComponent).progress
                while (true) {
                    val current = k.value
                    if (k.compareAndSet(current, q)) return
                }
            }
            else -> {
                // Every caseIndex not matched above, including negatives, lands here.
                val q = value as Progress
                val k = (target as SearchDuplicatesComponent).state
                while (true) {
                    val current = k.value
                    if (k.compareAndSet(current, LoadingState(q))) return
                }
            }
        }
    }
}
