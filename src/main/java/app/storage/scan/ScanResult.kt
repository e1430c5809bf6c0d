package app.storage.scan

import app.domain.file.FilesGroup
import app.task.TaskResult

/**
 * A finished cleanup scan: the non-empty [groups], the size of every entry ([totalFilesSize]) and of
 * the entries that start selected ([selectedFilesSize], also read as [totalSelectedSize]).
 */
data class ScanResult(
    val groups: List<FilesGroup>,
    val totalFilesSize: Long,
    val selectedFilesSize: Long,
) : TaskResult {
    val totalSelectedSize: Long get() = selectedFilesSize
}
