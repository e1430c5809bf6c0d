package app.export

// The duplicates root's children (app.filemanager.SearchDuplicatesRouter) under the names of the child renderer's mode 5.
typealias ExportState = app.filemanager.Child
/** The delete screen. */
typealias ExportInProgress = app.filemanager.DeleteComponentAction
/** The search screen. */
typealias ExportReady = app.filemanager.SearchAction
