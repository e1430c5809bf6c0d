/*
 * Reads and writes a SearchFailedState as one nullable string element, errorMessage. serialize
 * uses the nullable encode, so a null message is written and kept. deserialize reads the element
 * in a loop, notes that the key appeared, and throws if it did not. The key is required even
 * though its value may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compress

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SearchFailedStateSerializer : GeneratedSerializer<SearchFailedState> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivetix.features.videoCompressor.components.api.SearchComponent.State.Error", this, 1).also {
            it.addElement("errorMessage", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): SearchFailedState {
        var errorMessage: String? = null
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var bitMask = 0
        var decoding = true
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // Reads either null or a string; in both cases the key counts as present for
                    // the check below.
                    errorMessage = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), errorMessage)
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
        return SearchFailedState(errorMessage)
    }

    override fun serialize(encoder: Encoder, value: SearchFailedState) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.errorMessage)
        composite.endStructure(descriptor)
    }
}
