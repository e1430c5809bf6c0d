package app.domain.stats

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required when decoding, since none has a default value.
 */
@Serializable
@SerialName("com.mivetix.features.videoCompressor.data.VideoMetadata")
data class VideoMetadata(
    val resolution: VideoResolution,
    val duration: Long,
    val modifyDate: Long
)
{
    /** For the Java body of MediaFileReader.readVideoInfo, which passes the packed resolution. */
    constructor(resolution: Long, duration: Long, modifyDate: Long) : this(VideoResolution(resolution), duration, modifyDate)

    /** The date the list groups and sorts by. */
    val date: Long get() = modifyDate
}
