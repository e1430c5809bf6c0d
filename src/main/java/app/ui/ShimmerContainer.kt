package app.ui

/** The preview screen's event base, under the name OpenVideoPreview uses. */
typealias ShimmerContainer = app.events.VideoPreviewEvent
