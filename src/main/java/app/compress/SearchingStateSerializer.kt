/*
 * Reads and writes a SearchingState as one string element, primaryText, using the primitive string
 * calls instead of a child serializer. serialize writes index 0 between beginStructure and
 * endStructure. deserialize loops until the input reports no more elements, notes whether
 * primaryText appeared, and throws if it did not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compress

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SearchingStateSerializer : GeneratedSerializer<SearchingState> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivetix.features.videoCompressor.components.api.SearchComponent.State.Searching", this, 1).also {
            it.addElement("primaryText", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): SearchingState {
        var primaryText: String? = null
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var bitMask = 0
        var decoding = true
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // A repeated primaryText key replaces the earlier string, and the mask stays
                    // at 1.
                    primaryText = composite.decodeStringElement(descriptor, 0)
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
        return SearchingState(
            primaryText = primaryText!!,
        )
    }

    override fun serialize(encoder: Encoder, value: SearchingState) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.primaryText)
        composite.endStructure(descriptor)
    }
}
