package app.storage

// The large-file kind under the name the large-file scan uses (one enum: app.media.MediaType).
typealias MediaType = app.media.MediaType
