package app.action

/** The video list screen's events (Refresh, ChangeSortMethod, ChangeSortDirection) under the name its handler uses. */
typealias VideoListEvent = format.VideoListEvent
