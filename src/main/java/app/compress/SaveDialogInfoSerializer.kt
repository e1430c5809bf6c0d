/*
 * Serializes Info as a structure with one required Long element, savedSpace, through kotlinx
 * serialization internals. Its descriptor, child serializer and encode path match
 * SaveDialogConfigSerializer element for element; only the serial name and the target type differ.
 * Decoding reads element indexes until decodeElementIndex returns -1, then builds Info from the
 * collected value and a seen flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compress

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.addElement
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*

object SaveDialogInfoSerializer : GeneratedSerializer<Any?> {

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.pluginGeneratedSerialDescriptor("com.mivetix.features.videoCompressor.components.api.ResultComponent.SaveDialogComponent.State.Info", this, 1).apply {
        addElement("savedSpace", false)
    }
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(kotlinx.serialization.builtins.BuiltinSerializerInstances.LongSerializer)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Any?) {
        // A value of any other type fails this cast with a ClassCastException.
        val value = value as Info

        val composite = encoder.beginStructure(descriptor)

        (composite as kotlinx.serialization.encoding.CompositeEncoder).encodeLongElement(descriptor, 0, value.savedSpace)

        composite.endStructure(descriptor)
    }
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Info {

        var index: Int
        var seen = 0
        // When savedSpace never appears in the input, Info receives 0L together with seen = 0.
        var savedSpace = 0L

        val composite = decoder.beginStructure(descriptor)

        index = composite.decodeElementIndex(descriptor)
        while (index != -1) {
            if (index == 0) {
                savedSpace = composite.decodeLongElement(descriptor, 0)
                // Infix calls bind left to right, so this is (seen or 1) shl 0, which sets seen to
                // 1.
                seen = seen or 1 shl 0
            } else {
                // Unknown indexes are rejected, not skipped, so input with extra elements fails to
                // decode.
                throw kotlinx.serialization.unknownFieldException(index)
            }
            index = composite.decodeElementIndex(descriptor)
        }
        composite.endStructure(descriptor)
        return Info(seen, savedSpace)
    }

}
