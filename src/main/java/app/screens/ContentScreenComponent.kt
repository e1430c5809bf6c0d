package app.screens

import app.state.ContentState
import app.state.ErrorState
import kotlinx.coroutines.flow.StateFlow

/** The compressor's list of videos (ContentLambda kinds 9 and 14): the loaded list and the error with a retry. */
interface ContentScreenComponent {
    val contentState: StateFlow<ContentState>

    val errorState: StateFlow<ErrorState>

    /** One of the list's three callbacks ([index] 0 to 2, as LoadedContent takes them) with its value. */
    fun onContentEvent(index: Int, value: Any?)

    fun retry()
}
