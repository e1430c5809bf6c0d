package app.files

/** A file row of the large-file search (the same class as FileRecord). */
typealias FileEntry = FileRecord

/** The file's last change time in milliseconds. */
val FileRecord.modified: Long get() = lastModified
