package app.files

import app.domain.stats.StatsFormatter
import app.domain.stats.VideoModel

/** The video's size in bytes, as the video info card reads it. */
val VideoModel.sizeBytes: Long get() = size

/** The card's second line: the packed resolution (formatted by StatsFormatter.format). */
val VideoModel.resolution: StatsFormatter get() = metadata.resolution
