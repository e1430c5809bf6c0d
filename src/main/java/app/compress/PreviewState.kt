/*
 * Holds a video, its preset and optional encoding parameters, and is serialized by
 * PreviewStateSerializer, which takes the preset serializer from this companion's table.
 */
package app.compress

import app.billing.StateDescriptorFactory
import app.domain.stats.VideoPreset
import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = PreviewStateSerializer::class)
data class PreviewState(
    val video: VideoModel,
    val preset: VideoPreset,
    val parameters: VideoEncodingParameters?,
) {
    override fun toString(): String = "State(video=$video, preset=$preset, parameters=$parameters)"

    companion object {
        // Serializers of the elements, by element index; null where none is needed
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                StateDescriptorFactory(15)),
            null,
        )
    }
}
