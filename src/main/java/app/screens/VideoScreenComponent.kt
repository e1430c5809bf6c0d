package app.screens

import app.state.VideoScreenState
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow

/**
 * The compressor's settings screen of one video, as ContentLambda kinds 10, 11 and 15 draw it: the
 * preview, the mode choice, the estimate and the compress button; [detailsSlot] holds the video's
 * details dialog while it is open.
 */
interface VideoScreenComponent {
    val state: StateFlow<VideoScreenState>

    /** A slot whose child is a [DetailsDialogComponent]. */
    val detailsSlot: Value<*>

    /** The mode at [index] (an ordinal of the state's mode) was chosen. */
    fun selectMode(index: Int)

    /** Open the video's details (its preview). */
    fun openPreview()

    /** Start compressing with the chosen mode. */
    fun compress()
}
