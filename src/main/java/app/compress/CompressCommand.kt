/*
 * Wraps a video and its encoding parameters as one Command, with a short readable toString.
 */
package app.compress

import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoModel

data class CompressCommand(
    val video: VideoModel,
    val parameters: VideoEncodingParameters,
) : Command() {
    override fun toString(): String = "Compress(video=$video, parameters=$parameters)"
}
