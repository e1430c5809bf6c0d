package app.billing

import G0.N0_2
import U.j0_2
import android.os.Build
import android.view.View
import app.billing2.PurchaseSyncComponent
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
import kotlin.jvm.internal.Ref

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
            2 -> {
                val f = (value as Number).toFloat()
                val n = target as N0_2
                n.a.h(f)
            }
            3 -> {
                val q = value as Progress
                val k = (target as PurchaseSyncComponent).stateFlow
                while (true) {
                    val current = k.value
                    if (k.compareAndSet(current, CompressingState(q))) return
                }
            }
            4 -> {
                val newValue = value as m0.c_2
                val b = target as G8.b_2
                // Only a changed value is stored and triggers a(), so repeated equal emissions do
                // nothing.
                if (b.c != newValue) {
                    b.c = newValue
                    b.a()
                }
            }
            5 -> {
                val q = target as M.q_2
                // startStylusHandwriting exists only from API 34, so older devices skip this.
                if (Build.VERSION.SDK_INT >= 34) {
                    val view = q.b as View
                    val inputManager = q.q()
                    inputManager.startStylusHandwriting(view)
                }
            }
            6 -> {
                val interaction = value as z.h
                val isStart = interaction is z.k_2
                val p = target as e0.p_2<Any?>
                // k_2 and b_2 are added as they are. The other handled types remove the
                // interaction held in their a, and unlisted types are ignored.
                if (isStart) {
                    p.add(interaction)
                } else if (interaction is z.l_2) {
                    p.remove(interaction.a)
                } else if (interaction is z.j_2) {
                    p.remove(interaction.a)
                } else if (interaction is z.b_2) {
                    p.add(interaction)
                } else if (interaction is z.c_2) {
                    p.remove(interaction.a)
                } else if (interaction is z.a_2) {
                    p.remove(interaction.a)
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
            9 -> {
                // Nulls are sent as a placeholder value
                (target as l9.t_2).d.x(value ?: n9.c_2.b)
            }
            10 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                throw n9.a_2(this)
            }
            11 -> {
                val q = value as Progress
                val k = (target as DeleteFilesComponent).stateFlow
                while (true) {
                    val current = k.value
                    if (k.compareAndSet(current, DeletingState(q))) return
                }
            }
            12 -> (target as j0_2<Any?>).value = value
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
