package app.files

import app.domain.stats.VideoResolution
import app.domain.stats.VideoModel

/** The video's size in bytes, as the video info card reads it. */
val VideoModel.sizeBytes: Long get() = size

/** The card's second line: the packed resolution (formatted by VideoResolution.format). */
val VideoModel.resolution: VideoResolution get() = metadata.resolution
