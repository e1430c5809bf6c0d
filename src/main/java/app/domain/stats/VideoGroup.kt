package app.domain.stats

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A group of videos in the compressor's list: by size band (SizeGroup) or by day (DateGroup).
 */
@Serializable
@SerialName("com.mivetix.features.videoCompressor.data.VideosGroup")
sealed class VideoGroup {
    abstract val videos: List<VideoModel>
}
