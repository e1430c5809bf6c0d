/*
 * Holds the outcome of one file deletion run, the number of files removed and the bytes freed,
 * serialized under a fixed name as a task result.
 */
package app.filedeletion

import app.task.TaskResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivetix.feature.deleteFiles.DeleteFilesTask.Result")
data class DeleteFilesResult(
    val primaryInfo: String,
    val filesCount: Int,
    val totalDeletedSize: Long
) : TaskResult {
    constructor(filesCount: Int, totalDeletedSize: Long) : this(
        primaryInfo = "",
        filesCount = filesCount,
        totalDeletedSize = totalDeletedSize
    )
}
