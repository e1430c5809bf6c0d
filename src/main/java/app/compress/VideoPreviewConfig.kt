/*
 * Serializable configuration that wraps the single video to preview.
 */
package app.compress

import app.domain.stats.VideoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded under this SerialName string rather than app.compress.VideoPreviewConfig.
 */
@Serializable
@SerialName("com.mivetix.features.videoCompressor.components.api.VideoPreviewConfig")
data class VideoPreviewConfig(
    val video: VideoModel,
)
