package app.services

// The list screen (app/ui/compose/FileInfoComposables.kt) names the large-file category and file here.
typealias FileGroup = app.files.FileCategory
typealias FileRecord = app.files.FileRecord
