/*
 * Holds the save dialog's state and turns its events into jobs or navigation. The state flow
 * starts from the value the state keeper saved, or else from progress info built with the config's
 * saved space. It is registered back so its value can be saved again. Save and delete-and-save
 * launch jobs on the component scope that update this flow. Dismiss closes the editor's save
 * dialog slot, and done reports Finished to the editor.
 */
package app.billing2

import app.billing.DeleteOriginalAndSaveAction
import app.billing.DismissAction
import app.billing.DoneAction
import app.billing.Finished
import app.compress.ProgressInfo
import app.compress.SaveAction
import app.compress.SaveDialogConfig
import app.billing.SaveDialogState
import app.component.AppComponentContext
import app.events.SaveDialogEvent
import com.arkivanov.decompose.router.slot.dismiss
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

class SaveDialogComponent(
    val editor: VideoEditorComponent,
    private val componentContext: AppComponentContext,
    config: SaveDialogConfig,
) : AppComponentContext by componentContext {

    val state: MutableStateFlow<SaveDialogState>

    init {
        // Restore the state saved by the state keeper and save it again on demand
        val serializer = SaveDialogState.Companion.serializer() as KSerializer<SaveDialogState>
        val key = SaveDialogState::class.simpleName ?: "SAVEABLE_KEY"
        val stateKeeper = componentContext.stateKeeper
        val progressInfo = stateKeeper.consume(key, serializer) ?: ProgressInfo(
            config.savedSpace
        )
        val flow = MutableStateFlow(progressInfo)
        // flow::value is read each time the state is saved, so the latest state is kept, not the
        // first one.
        stateKeeper.register(key, serializer, flow::value)
        state = flow
    }

    fun onEvent(event: SaveDialogEvent) {
        when (event) {
            DismissAction -> editor.saveDialogNavigation.dismiss()
            is SaveAction -> {
                componentContext.scope.launch { SaveVideoJob(this@SaveDialogComponent).run() }
            }
            DeleteOriginalAndSaveAction -> {
                componentContext.scope.launch { DeleteAndSaveVideoJob(this@SaveDialogComponent).run() }
            }
            DoneAction -> editor.handleAction(Finished)
        }
    }

}
