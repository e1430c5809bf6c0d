package files

/** The deletion task Koin builds from a list of files (ParametersFactory case 2). */
typealias FileBatch = app.filedeletion.FileDeleter
