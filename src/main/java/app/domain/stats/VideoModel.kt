/*
 * Serializable record of a video file's path, name, size and metadata; APathSerializer encodes the
 * path.
 */
@file:UseSerializers(APathSerializer::class)

package app.domain.stats

import com.mivetix.io.files.APath
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import path.APathSerializer

/**
 * The fixed serial name decouples encoded data from this package.
 */
@Serializable
@SerialName("com.mivetix.features.videoCompressor.data.VideoModel")
data class VideoModel(
    val path: APath,
    val name: String,
    val size: Long,
    val metadata: VideoMetadata
)
