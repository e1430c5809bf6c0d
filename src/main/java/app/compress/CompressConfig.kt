package app.compress

import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoModel
import kotlinx.serialization.Serializable

/**
 * The compress screen's configuration (VideoCompressorComponent.Configuration.Compress): the video
 * and the parameters the settings screen chose.
 */
@Serializable(with = CompressConfigSerializer::class)
data class CompressConfig(
    val video: VideoModel,
    val parameters: VideoEncodingParameters,
) : CompressorConfig() {
    override fun toString(): String = "Compress(video=$video, parameters=$parameters)"
}
