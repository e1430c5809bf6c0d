package app.storage

import app.io.local.LocalPath

/** The scanned files of one [type], with their total size in bytes. */
data class MediaGroup(
    val type: MediaType,
    val size: Long,
    val files: List<LocalPath>,
)
