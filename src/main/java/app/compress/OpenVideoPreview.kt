package app.compress

import app.domain.stats.VideoModel
import app.ui.ShimmerContainer

/**
 * Same payload as OpenPreview, but it extends ShimmerContainer, not Action.
 */
data class OpenVideoPreview(
    val video: VideoModel,
) : ShimmerContainer()
