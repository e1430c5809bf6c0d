package app.compressor.screens

import app.billing2.VideoSettingsComponent
import app.compress.ChangePreset
import app.compress.CompressRequest
import app.compress.OpenVideoPreview
import app.compress.PreviewState
import app.domain.stats.VideoPreset
import app.screens.VideoScreenComponent
import app.state.VideoScreenState
import app.video.toVideoInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * The compressor's settings screen of one video as ContentLambda kind 11 draws it: the modes are
 * the presets (better quality = LOSSLESS, smaller size = LOSSY), the estimate is the parameters'
 * target size, the details dialog is the video preview.
 */
internal class SettingsScreen(private val settings: VideoSettingsComponent) : VideoScreenComponent {
    override val state: StateFlow<VideoScreenState> = MappedStateFlow(settings.state, ::screenState)
    override val detailsSlot = settings.dialog

    override fun selectMode(index: Int) = settings.onEvent(ChangePreset(if (index == 0) VideoPreset.LOSSLESS else VideoPreset.LOSSY))
    override fun openPreview() = settings.onEvent(OpenVideoPreview(settings.state.value.video))
    override fun compress() = settings.onEvent(CompressRequest.INSTANCE)

    private fun screenState(state: PreviewState) = VideoScreenState(
        video = state.video.toVideoInfo(),
        mode = if (state.preset == VideoPreset.LOSSLESS) VideoScreenState.Mode.QUALITY else VideoScreenState.Mode.SIZE,
        result = state.parameters?.let { VideoScreenState.Estimate(it.targetResolution.toString(), it.targetSize) },
    )
}
