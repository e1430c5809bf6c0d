/*
 * Adapts the video editor to the shared result-screen contract. The state and preview slot pass
 * straight through, and the save and exit dialog slots merge into one action slot through
 * EitherSlot. User actions become editor events. SaveDialog mirrors the save component's flow into
 * a Compose state on the main dispatcher and derives its message from that state. ExitDialog
 * forwards to the editor's confirm and cancel.
 */
package app.compressor.screens

import android.text.format.Formatter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.billing.DismissAction
import app.billing.DoneAction
import app.billing.OpenSaveDialogAction
import app.billing.RenameAction
import app.billing2.VideoEditorComponent
import app.billing2.SaveDialogComponent
import app.compress.OpenVideoPreviewAction
import app.compress.ProgressInfo
import app.compress.ResultState
import app.compress.SaveAction
import app.compress.SavingState
import app.compress.SuccessState
import app.screens.ActionDialogComponent
import app.screens.AlternativeActionDialog
import app.billing.DeleteOriginalAndSaveAction
import app.screens.ResultScreenComponent
import app.state.DialogChoice
import app.state.DialogDone
import app.state.DialogFailed
import app.state.DialogHidden
import app.state.DialogState
import com.arkivanov.decompose.Cancellation
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.mivetix.cleaner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The compressor's result screen as ContentLambda kind 12 draws it: the editor's name (renamed in
 * place), its compressed video and preview; the action slot holds the save dialog or, on back, the
 * exit dialog, each as a dialog with confirm and cancel (kind 13); the save dialog also offers to delete the original.
 */
internal class ResultScreen(private val editor: VideoEditorComponent) : ResultScreenComponent {
    override val state = editor.state as kotlinx.coroutines.flow.StateFlow<ResultState>
    override val detailsSlot = editor.videoPreviewSlot
    /**
     * A save-dialog child becomes a SaveDialog. Any other child, that is the exit dialog's, is
     * ignored and an ExitDialog is built around the editor.
     */
    override val actionSlot: Value<ChildSlot<Any, ActionDialogComponent>> = EitherSlot(editor.saveDialogSlot, editor.exitDialogSlot) { child ->
        if (child is SaveDialogComponent) SaveDialog(child) else ExitDialog(editor)
    }
    /**
     * No notices on this screen, so the slot stays empty.
     */
    override val noticeSlot: Value<ChildSlot<Any, Any>> = MutableValue(ChildSlot())

    /**
     * Renaming, previewing and opening the save dialog are sent to the editor as events rather
     * than handled here.
     */
    override fun rename(name: String) = editor.handleVideoEvent(RenameAction(name))
    override fun openPreview() = editor.handleVideoEvent(OpenVideoPreviewAction.INSTANCE)
    override fun save() = editor.handleVideoEvent(OpenSaveDialogAction)
}

/** The save dialog: save (confirm) or not (cancel) while it offers the saved space; then saving, done or failed. */
private class SaveDialog(private val dialog: SaveDialogComponent) : AlternativeActionDialog {
    /**
     * The Android context comes from the editor the dialog belongs to. It serves the strings and
     * the size formatting.
     */
    private val context = dialog.editor.androidContext
    /**
     * Seeded synchronously from the current state, so the first composition has a value before the
     * collector runs.
     */
    override val state: MutableState<DialogState> = mutableStateOf(dialogState(dialog.state.value))

    init {
        // Runs in the dialog's own scope, so collection ends with it. The Main dispatcher keeps
        // the writes on the main thread.
        dialog.scope.launch(Dispatchers.Main) { dialog.state.collect { state.value = dialogState(it) } }
    }

    /**
     * ProgressInfo means the user has not chosen yet, so the choice shows. SavingState maps to
     * DialogHidden, whose message is the saving text. SuccessState is done, and any other state
     * counts as failed.
     */
    private fun dialogState(saving: Any): DialogState = when (saving) {
        is ProgressInfo -> DialogChoice()
        is SavingState -> DialogHidden
        is SuccessState -> DialogDone
        else -> DialogFailed
    }

    /**
     * In the choice case, the saved space is read again from the component's state. It falls back
     * to 0 bytes if that state is no longer ProgressInfo.
     */
    override val message: String
        get() = when (state.value) {
            is DialogChoice -> context.getString(R.string.vc_saved_space, Formatter.formatShortFileSize(context, (dialog.state.value as? ProgressInfo)?.savedSpace ?: 0L))
            DialogHidden -> context.getString(R.string.vc_saving)
            DialogDone -> context.getString(R.string.vc_saved)
            else -> context.getString(R.string.vc_save_failed)
        }

    /**
     * The label of the third button, which deletes the original and then saves.
     */
    override val alternativeLabel = R.string.vc_delete_original_and_save

    override fun confirm() = dialog.onEvent(SaveAction.INSTANCE)
    override fun alternative() = dialog.onEvent(DeleteOriginalAndSaveAction)
    /**
     * After success, cancel sends DoneAction, so closing a finished dialog completes the flow
     * instead of dismissing it.
     */
    override fun cancel() = dialog.onEvent(if (state.value == DialogDone) DoneAction else DismissAction)
    /**
     * Closing acts as cancel.
     */
    override fun close() = cancel()
}

/** Leave without saving (confirm) or stay (cancel). */
private class ExitDialog(private val editor: VideoEditorComponent) : ActionDialogComponent {
    /**
     * The exit dialog has no progress states, so it stays a choice.
     */
    override val state: MutableState<DialogState> = mutableStateOf(DialogChoice())
    override val message: String get() = editor.androidContext.getString(R.string.vc_exit_title)
    override fun confirm() = editor.confirm()
    override fun cancel() = editor.cancel()
    override fun close() = editor.cancel()
}

/** Two slots seen as one: the first one's child if it has one, else the second one's; each child adapted once. */
private class EitherSlot(
    private val first: Value<ChildSlot<*, Any>>,
    private val second: Value<ChildSlot<*, Any>>,
    private val adapt: (Any) -> ActionDialogComponent,
) : Value<ChildSlot<Any, ActionDialogComponent>>() {
    /**
     * Holds the last raw child and its wrapper. While the child instance stays the same, value
     * returns the same dialog instead of building a new one on each read.
     */
    private var adapted: Pair<Any, Child.Created<Any, ActionDialogComponent>>? = null

    override val value: ChildSlot<Any, ActionDialogComponent>
        get() {
            // The first slot wins when both hold a child. With neither, the result is an empty
            // slot.
            val child = first.value.child ?: second.value.child ?: return ChildSlot()
            val last = adapted
            // Compared by identity, so a new child instance, even an equal one, gets a fresh
            // adapter.
            if (last == null || last.first !== child.instance) adapted = child.instance to Child.Created(child.configuration, adapt(child.instance))
            return ChildSlot(adapted!!.second)
        }

    override fun subscribe(observer: (ChildSlot<Any, ActionDialogComponent>) -> Unit): Cancellation {
        // A change in either source notifies with the merged value recomputed from both. An
        // observer may therefore see the same slot more than once.
        val firstCancellation = first.subscribe { observer(value) }
        val secondCancellation = second.subscribe { observer(value) }
        // Cancelling the returned handle ends both subscriptions.
        return Cancellation { firstCancellation.cancel(); secondCancellation.cancel() }
    }
}
