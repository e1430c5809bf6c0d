package app.storage

// The large-file scan (app/modules/ScanFilesCoroutine.kt) names a large-file category MediaGroup.
typealias MediaGroup = app.files.FileCategory
typealias MediaType = app.largefiles.MediaType
