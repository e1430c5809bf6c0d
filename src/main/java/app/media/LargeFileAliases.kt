package app.media

// The large-file visitor (app/storage/scan/CategorizingVisitor.kt) names the large-file types here.
typealias FileRecord = app.files.FileRecord
typealias MediaType = app.largefiles.MediaType
