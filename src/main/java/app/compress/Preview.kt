/*
 * Compressor configuration that holds the one video shown in preview.
 */
package app.compress

import app.domain.stats.VideoModel
import kotlinx.serialization.Serializable

/**
 * With no SerialName, encoding uses the qualified class name app.compress.Preview.
 */
@Serializable
data class Preview(
    val video: VideoModel,
) : CompressorConfig()
