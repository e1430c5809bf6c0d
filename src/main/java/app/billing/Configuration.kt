package app.billing

/**
 * The large-file root's stack configuration (SearchFiles, DeleteFiles). FileAction is that sealed
 * base: its lazy serializer (StateDescriptorFactory 3) is the Configuration serializer.
 */
typealias Configuration = FileAction

/** The same base, under the name StateDescriptorFactory gives it. */
typealias SearchLargeFilesConfiguration = FileAction
