package app.billing

/** The large-file search screen's event base, under the name the component uses. */
typealias LargeFilesEvent = ea.LargeFilesEvent
