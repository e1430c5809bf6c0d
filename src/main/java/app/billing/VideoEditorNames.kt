package app.billing

import app.compress.ProgressState
import app.compress.SearchingState
import app.compress.State
import output.OutputAction

/** The result screen's state (ResultComponent.State) under the name the editor uses. */
typealias VideoEditorState = State

/** The save dialog's state (SaveDialogComponent.State: Info, Saving, Success, Error). */
typealias SaveDialogState = ProgressState

/** The video list's Searching state under the name the walk job uses. */
typealias ScanningState = SearchingState

/** What the result screen tells its parent. */
typealias VideoEditorOutput = app.compress.ResultOutput

/** The result screen is finished: saved, or left through the exit dialog. */
typealias Finished = app.compress.ResultOutput.Finished

/** Back was pressed on the result screen; the exit dialog asks first. */
typealias ExitRequested = app.compress.ResultOutput.ExitRequested

/** Result screen: the user renamed the compressed video. */
data class RenameAction(val videoName: String) : OutputAction()

/** Result screen: open the save dialog. */
object OpenSaveDialogAction : OutputAction() {
    override fun toString(): String = "OpenSaveDialog"
}

/** Save dialog: close without saving. */
object DismissAction : OutputAction() {
    override fun toString(): String = "Dismiss"
}

/** Save dialog: delete the original video, then save the compressed one. */
object DeleteOriginalAndSaveAction : OutputAction() {
    override fun toString(): String = "DeleteOriginalAndSave"
}

/** Save dialog: the saved video is acknowledged; the result screen is finished. */
object DoneAction : OutputAction() {
    override fun toString(): String = "Done"
}
