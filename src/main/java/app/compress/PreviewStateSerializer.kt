/*
 * Reads and writes a PreviewState as three elements: video, preset and nullable parameters. The
 * preset serializer is not named here but is fetched from PreviewState.childSerializers[1], so
 * index 1 of that table must stay non-null and must match the preset type. serialize writes the
 * elements in index order and uses the nullable encode for parameters. deserialize takes them in
 * any order, tracks each in a bit mask, and requires all three keys to appear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compress

import app.domain.stats.VideoPreset
import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoEncodingParametersSerializer
import app.domain.stats.VideoModel
import app.domain.stats.VideoModelSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PreviewStateSerializer : GeneratedSerializer<PreviewState> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivetix.features.videoCompressor.components.api.PreviewComponent.State", this, 3).also {
            it.addElement("video", false)
            it.addElement("preset", false)
            // Marked non-optional, so the parameters key must appear even though its value may be
            // null.
            it.addElement("parameters", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        VideoModelSerializer,
        PreviewState.childSerializers[1]!!.value,
        VideoEncodingParametersSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): PreviewState {
        var video: VideoModel? = null
        var preset: VideoPreset? = null
        var parameters: VideoEncodingParameters? = null
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = PreviewState.childSerializers
        var bitMask = 0
        var decoding = true
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    video = composite.decodeSerializableElement(descriptor, 0, VideoModelSerializer, video)
                    bitMask = bitMask or 1
                }
                1 -> {
                    // The lazy serializer is typed KSerializer<*>, so its result is cast back; a
                    // serializer producing another type fails here with ClassCastException.
                    preset = composite.decodeSerializableElement(descriptor, 1, childSerializers[1]!!.value, preset) as VideoPreset
                    bitMask = bitMask or 2
                }
                2 -> {
                    // A null read here still sets bit 4, so an explicit null counts as present.
                    parameters = composite.decodeNullableSerializableElement(descriptor, 2, VideoEncodingParametersSerializer, parameters)
                    bitMask = bitMask or 4
                }
                -1 -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Every element is required
        if (7 != (bitMask and 7)) {
            // Example: input with video and preset but no parameters key gives bitMask 3, and 3
            // and 7 is 3, not 7, so this throws naming parameters.
            throwMissingFieldException(bitMask, 7, descriptor)
        }
        return PreviewState(
            video = video!!,
            preset = preset!!,
            parameters = parameters,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PreviewState) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val videoModelSerializer = VideoModelSerializer
        composite.encodeSerializableElement(descriptor, 0, videoModelSerializer, value.video)
        // The cast to KSerializer<Any?> lets the star-typed serializer accept the preset value.
        composite.encodeSerializableElement(descriptor, 1, PreviewState.childSerializers[1]!!.value as KSerializer<Any?>, value.preset)
        composite.encodeNullableSerializableElement(descriptor, 2, VideoEncodingParametersSerializer, value.parameters)
        composite.endStructure(descriptor)
    }
}
