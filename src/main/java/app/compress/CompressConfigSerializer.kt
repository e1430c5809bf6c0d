/*
 * Reads and writes a CompressConfig as a two-element structure, with video at index 0 and
 * parameters at index 1, each through its own serializer. The descriptor fixes the serial name and
 * the element names, so renaming them changes the stored form and stops older data from decoding.
 * serialize writes both elements in index order. deserialize accepts them in any order, records
 * each one it sees in a bit mask, and rejects input that lacks either.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compress

import app.domain.stats.VideoEncodingParameters
import app.domain.stats.VideoEncodingParametersSerializer
import app.domain.stats.VideoModel
import app.domain.stats.VideoModelSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CompressConfigSerializer : GeneratedSerializer<CompressConfig> {
    /**
     * Both elements are marked non-optional (false), and the missing-field check in deserialize
     * relies on this.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivetix.features.videoCompressor.components.api.VideoCompressorComponent.Configuration.Compress", this, 2).also {
            it.addElement("video", false)
            it.addElement("parameters", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        VideoModelSerializer,
        VideoEncodingParametersSerializer,
    )

    override fun deserialize(decoder: Decoder): CompressConfig {
        var video: VideoModel? = null
        var parameters: VideoEncodingParameters? = null
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var bitMask = 0
        var decoding = true
        while (decoding) {
            // Each pass reads one element by index, in whatever order the input holds them; -1
            // ends the loop and an index the descriptor lacks throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    video = composite.decodeSerializableElement(descriptor, 0, VideoModelSerializer, video)
                    // Bit 1 marks video as seen and bit 2 marks parameters; a repeated element
                    // just sets its bit again.
                    bitMask = bitMask or 1
                }
                1 -> {
                    parameters = composite.decodeSerializableElement(descriptor, 1, VideoEncodingParametersSerializer, parameters)
                    bitMask = bitMask or 2
                }
                -1 -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the check, so a missing field is reported only after all
        // input for this structure has been read.
        composite.endStructure(descriptor)
        // Every element is required
        if (3 != (bitMask and 3)) {
            // Example: with only video read, bitMask is 1, and 1 and 3 is 1, not 3, so this throws
            // naming parameters.
            throwMissingFieldException(bitMask, 3, descriptor)
        }
        return CompressConfig(
            video = video!!,
            parameters = parameters!!,
        )
    }

    override fun serialize(encoder: Encoder, value: CompressConfig) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val videoModelSerializer = VideoModelSerializer
        composite.encodeSerializableElement(descriptor, 0, videoModelSerializer, value.video)
        composite.encodeSerializableElement(descriptor, 1, VideoEncodingParametersSerializer, value.parameters)
        composite.endStructure(descriptor)
    }
}
