/*
 * An Action carrying a single video, with data-class equality and toString.
 */
package app.compress

import app.domain.stats.VideoModel

data class OpenPreview(
    val video: VideoModel,
) : Action()
