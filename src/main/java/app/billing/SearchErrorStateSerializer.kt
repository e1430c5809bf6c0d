/*
 * Encodes and decodes SearchErrorState as a structure with one element, message, a nullable
 * string. deserialize reads element indices until the decoder reports the end, then hands its seen
 * mask to the state's checking constructor, which throws if message never arrived.
 */
package app.billing

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.BuiltinSerializerInstances
import kotlinx.serialization.encoding.*
import kotlinx.serialization.descriptors.addElement
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.builtins.BuiltinSerializerCalls

object SearchErrorStateSerializer : GeneratedSerializer<Any> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.pluginGeneratedSerialDescriptor("com.mivetix.feature.searchLargeFiles.components.SearchComponent.State.Error", this, 1).apply {
            addElement("message", false)
        }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: Any,
    ) {
        val self = value as SearchErrorState
        encoder.beginStructure(descriptor).apply {
            encodeNullableSerializableElement(descriptor, 0, BuiltinSerializerInstances.StringSerializer, self.message)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SearchErrorState {
        var seen = 0
        var message: String? = null
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        while (true) {
            // -1 marks the end of the elements; index 0 sets seen to 1 however often it appears,
            // and any other index throws.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> break
                0 -> {
                    // The current message is passed back as the previous value, so it is null
                    // unless element 0 appears twice.
                    message = composite.decodeNullableSerializableElement(desc, 0, BuiltinSerializerInstances.StringSerializer, message) as String?
                    seen = 1
                }

                else -> throw kotlinx.serialization.unknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return SearchErrorState(seen, message)
    }

    /**
     * The nullable wrapper matches the String? element that serialize writes at index 0.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf<kotlinx.serialization.KSerializer<*>>(BuiltinSerializerCalls.nullable(BuiltinSerializerInstances.StringSerializer))
}
