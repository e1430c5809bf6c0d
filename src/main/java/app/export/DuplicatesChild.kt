package app.export

// The duplicates root's children (app.filemanager.SearchDuplicatesRouter) under the names of the child renderer's mode 5.
typealias DuplicatesChild = app.filemanager.Child
/** The delete screen. */
typealias DuplicatesDeleteChild = app.filemanager.DeleteScreenChild
/** The search screen. */
typealias DuplicatesSearchChild = app.filemanager.SearchScreenChild
