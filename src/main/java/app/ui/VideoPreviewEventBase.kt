package app.ui

/** The preview screen's event base, under the name OpenVideoPreview uses. */
typealias VideoPreviewEventBase = app.events.VideoPreviewEvent
