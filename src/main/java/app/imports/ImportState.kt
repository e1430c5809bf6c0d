package app.imports

// The large-file root's children (app.billing.LargeFilesComponent) under the names of the child renderer's mode 2.
typealias ImportState = app.billing.Child
/** The delete screen. */
typealias ImportInProgress = app.billing.DeleteFilesComponent
/** The search screen. */
typealias ImportReady = app.billing.SearchFilesComponent
