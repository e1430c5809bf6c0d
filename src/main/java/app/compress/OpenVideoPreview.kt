package app.compress

import app.domain.stats.VideoModel
import app.ui.VideoPreviewEventBase

/**
 * Same payload as OpenPreview, but it extends VideoPreviewEventBase, not Action.
 */
data class OpenVideoPreview(
    val video: VideoModel,
) : VideoPreviewEventBase()
