package app.ui.material

/** The video list screen's event base, under the name ChangeSortMethod uses. */
typealias ResourceFormatter = format.VideoListEvent
