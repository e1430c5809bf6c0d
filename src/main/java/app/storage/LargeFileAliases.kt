package app.storage

// The large-file scan (app/modules/ScanFilesCoroutine.kt) names a large-file category MediaGroup (the type: MediaType.kt).
typealias MediaGroup = app.files.FileCategory
