package app.domain.stats

/** The videos of one group, one grid cell each. */
fun StatsState.entries(): List<VideoModel> = videos
