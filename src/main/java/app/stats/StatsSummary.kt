package app.stats

/** Counts of a finished batch: all items, those done and those skipped. */
data class StatsSummary(val totalCount: Int, val doneCount: Int, val skippedCount: Int)
