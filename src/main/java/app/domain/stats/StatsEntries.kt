package app.domain.stats

/** The videos of one group, one grid cell each. */
fun VideoGroup.entries(): List<VideoModel> = videos
