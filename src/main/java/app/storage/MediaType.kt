package app.storage

/** The kind of a scanned file, as the media scan groups them. */
typealias MediaType = app.media.MediaType
