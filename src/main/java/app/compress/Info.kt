package app.compress

/** The save dialog's Info state under the name its serializer uses. */
typealias Info = ProgressInfo
