package primarypaths

/** The resolver of file-system paths. */
typealias PrimaryPathResolver = app.io.local.LocalPathResolver
