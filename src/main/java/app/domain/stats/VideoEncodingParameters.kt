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
    val targetResolution: VideoResolution,
    val targetBitrate: Int,
    val targetFramerate: Int,
    val targetSize: Long
)
{
    /**
     * The argument order of the Java body of MediaFileReader.getEncodingParameters: bitrate, frame
     * rate, packed target resolution, estimated size in bytes, resized.
     */
    constructor(targetBitrate: Int, targetFramerate: Int, targetResolution: Long, targetSize: Long, isResized: Boolean) :
        this(isResized, VideoResolution(targetResolution), targetBitrate, targetFramerate, targetSize)
}
