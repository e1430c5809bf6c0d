package app.input

/** The duplicates search (a Koin factory of ModuleConfigurator case 7): the finder over the shared storage. */
typealias InputModule = app.filemanager.DuplicatesFinder
