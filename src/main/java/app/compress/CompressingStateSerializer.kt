/*
 * Reads and writes a CompressingState as a one-element structure holding progress, encoded by
 * ProgressSerializer. serialize opens the structure, writes index 0 and closes it. deserialize
 * loops over the indices the input yields, remembers whether progress appeared, and throws if it
 * never did. The serial name and element name set in the descriptor define the stored form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compress

import app.serialization.Progress
import app.serialization.ProgressSerializer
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
object CompressingStateSerializer : GeneratedSerializer<CompressingState> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivetix.features.videoCompressor.components.api.CompressComponent.State.Compressing", this, 1).also {
            it.addElement("progress", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ProgressSerializer,
    )

    override fun deserialize(decoder: Decoder): CompressingState {
        var progress: Progress? = null
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var bitMask = 0
        var decoding = true
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    progress = composite.decodeSerializableElement(descriptor, 0, ProgressSerializer, progress)
                    // With a single element, assigning 1 has the same effect as or-ing bit 1 in; a
                    // repeated progress leaves the mask at 1.
                    bitMask = 1
                }
                -1 -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Every element is required
        if (1 != (bitMask and 1)) {
            throwMissingFieldException(bitMask, 1, descriptor)
        }
        return CompressingState(
            progress = progress!!,
        )
    }

    override fun serialize(encoder: Encoder, value: CompressingState) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, ProgressSerializer, value.progress)
        composite.endStructure(descriptor)
    }
}
