/*
 * Holds the outcome of one compression: the source video and its compressed temporary copy.
 * ResultSerializer stores both with a text field.
 */
package app.storage

import app.domain.stats.VideoModel
import app.task.TaskResult
import kotlinx.serialization.Serializable

@Serializable(ResultSerializer::class)
data class CompressResult(
    val primaryInfo: String,
    val origVideo: VideoModel,
    val tmpVideo: VideoModel): TaskResult {

    /**
     * Used when there is no primary text, so primaryInfo is empty.
     */
    constructor(origVideo: VideoModel, tmpVideo: VideoModel): this("", origVideo, tmpVideo)

    override fun toString(): String =
        "Result(primaryInfo=$primaryInfo, origVideo=$origVideo, tmpVideo=$tmpVideo)"
}
