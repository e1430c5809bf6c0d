/*
 * Wraps the groups a scan produced as a task result.
 */
package app.modules

import app.storage.MediaGroup
import app.task.TaskResult

data class ScanResult(
    val groups: List<MediaGroup>
) : TaskResult {
    override fun toString(): String = "Result(primaryInfo=, groups=$groups)"
}
