package app.compress

import app.domain.stats.SortMethod
import format.VideoListEvent

/**
 * Every sort change passes the same 0 to VideoListEvent; only method varies.
 */
data class ChangeSortMethod(val method: SortMethod) : VideoListEvent(0)
