package app.imports

// The large-file root's children (app.billing.LargeFilesComponent) under the names of the child renderer's mode 2.
typealias LargeFilesChild = app.billing.Child
/** The delete screen. */
typealias LargeFilesDeleteChild = app.billing.DeleteFilesComponent
/** The search screen. */
typealias LargeFilesSearchChild = app.billing.SearchFilesComponent
