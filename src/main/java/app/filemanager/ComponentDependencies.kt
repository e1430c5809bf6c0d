package app.filemanager

/** The duplicates search screen's dependencies. */
interface ComponentDependencies
