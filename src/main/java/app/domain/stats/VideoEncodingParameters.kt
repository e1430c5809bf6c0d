package app.domain.stats

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName pins the encoded type name, so renaming or moving this class leaves it unchanged.
 */
@Serializable
@SerialName("com.mivetix.features.videoCompressor.data.VideoEncodingParameters")
data class VideoEncodingParameters(
    val isResized: Boolean,
    val targetResolution: StatsFormatter,
    val targetBitrate: Int,
    val targetFramerate: Int,
    val targetSize: Long
)
