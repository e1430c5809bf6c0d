/*
 * Serializable state that holds a video name with the original and temporary video models.
 */
package app.compress

import app.domain.stats.VideoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit SerialName fixes the encoded type name independently of this class's package.
 */
@Serializable
@SerialName("com.mivetix.features.videoCompressor.components.api.ResultComponent.State")
data class State(
    val videoName: String,
    val origVideo: VideoModel,
    val tmpVideo: VideoModel
)
