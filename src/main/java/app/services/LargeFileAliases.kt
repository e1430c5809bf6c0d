package app.services

// The list screen (app/ui/compose/FileInfoComposables.kt) names the large-file category here (the file: FileRecord.kt).
typealias FileGroup = app.files.FileCategory
