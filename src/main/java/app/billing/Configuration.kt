package app.billing

/**
 * The large-file root's stack configuration (SearchFiles, DeleteFiles). LargeFilesConfiguration is that sealed
 * base: its lazy serializer (StateDescriptorFactory 3) is the Configuration serializer.
 */
typealias Configuration = LargeFilesConfiguration

/** The same base, under the name StateDescriptorFactory gives it. */
typealias SearchLargeFilesConfiguration = LargeFilesConfiguration
