package app.storage

import app.domain.file.File
import com.mivetix.io.files.APath

/** A file row of the searches (the same class as app.domain.file.File). */
typealias FileItem = File

/** The file's path. */
val File.file: APath get() = path

/** The file's last change time in milliseconds. */
val File.modified: Long get() = lastModifyTime
