/*
 * Compressor configuration that pairs the original video with a temporary one.
 */
package app.compress

import app.domain.stats.VideoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName string is the encoded type name, so moving or renaming this class leaves
 * encoded data readable.
 */
@Serializable
@SerialName("com.mivetix.features.videoCompressor.components.api.VideoCompressorComponent.Configuration.Result")
data class Result(
    val origVideo: VideoModel,
    val tmpVideo: VideoModel
) : CompressorConfig()
