package format

/**
 * Event of the video list screen (SearchComponent.Event): RefreshAction, ChangeSortMethod,
 * ChangeSortDirection. kind is the merged-class tag the events pass (always 0).
 */
abstract class VideoListEvent(val kind: Int)
