package app.largefiles

// The large-file kind under the name the state serializers use (one enum: app.media.MediaType).
typealias MediaType = app.media.MediaType
