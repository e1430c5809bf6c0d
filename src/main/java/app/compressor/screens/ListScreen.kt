package app.compressor.screens

import app.billing2.CompressorScreenComponent
import app.compress.RefreshAction
import app.compress.SearchFailedState
import app.compress.SearchedState
import app.domain.stats.VideoGroup
import app.domain.stats.VideoModel
import app.screens.ContentScreenComponent
import app.state.ContentEmpty
import app.state.ContentFailed
import app.state.ContentLoaded
import app.state.ContentLoading
import app.state.ContentState
import app.state.ErrorHidden
import app.state.ErrorShown
import app.state.ErrorState
import kotlinx.coroutines.flow.StateFlow

/** A row of the video list: the video, shown by its name. */
data class VideoRow(val video: VideoModel) {
    override fun toString(): String = video.name
}

/**
 * The compressor's video list as ContentLambda kind 14 draws it: the found videos in their groups'
 * order; a click (callback 0) opens the video's settings; a failed walk is the error, retried by a
 * new walk.
 */
internal class ListScreen(private val list: CompressorScreenComponent) : ContentScreenComponent {
    override val contentState: StateFlow<ContentState> = MappedStateFlow(list.state, ::content)
    override val errorState: StateFlow<ErrorState> = MappedStateFlow(list.state, ::error)

    override fun onContentEvent(index: Int, value: Any?) {
        if (index == 0) list.openPreview((value as VideoRow).video)
    }

    override fun retry() = list.onOutput(RefreshAction.INSTANCE)

    private fun content(state: Any): ContentState = when (state) {
        is SearchedState -> {
            val rows = state.groups.flatMap { (it as VideoGroup).videos }.map(::VideoRow)
            if (rows.isEmpty()) ContentEmpty else ContentLoaded(rows)
        }
        is SearchFailedState -> ContentFailed(IllegalStateException(state.errorMessage))
        else -> ContentLoading()
    }

    private fun error(state: Any): ErrorState =
        if (state is SearchFailedState) ErrorShown(IllegalStateException(state.errorMessage)) else ErrorHidden
}
