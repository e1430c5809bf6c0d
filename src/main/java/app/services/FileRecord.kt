package app.services

// The large-file record under the name the file list composables use (one class: app.media.FileRecord).
typealias FileRecord = app.media.FileRecord
