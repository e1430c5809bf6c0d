/*
 * Writes SearchLoadingState as two elements, a required string and an optional nullable string,
 * and reads them back into the state's seen constructor. Element 1 is marked optional in the
 * descriptor, so deserialize may finish without it and leave bit 2 of seen clear, which the
 * constructor turns into a null secondaryText.
 */
package app.billing

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.BuiltinSerializerInstances
import kotlinx.serialization.encoding.*
import kotlinx.serialization.descriptors.addElement
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.builtins.BuiltinSerializerCalls

object SearchLoadingStateSerializer : GeneratedSerializer<Any> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.pluginGeneratedSerialDescriptor("com.mivetix.feature.searchLargeFiles.components.SearchComponent.State.Loading", this, 2).apply {
            addElement("primaryText", false)
            // The true flag makes secondaryText optional, which lets the format accept input that
            // stops after primaryText.
            addElement("secondaryText", true)
        }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: Any,
    ) {
        val self = value as SearchLoadingState
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, self.primaryText)
            // A null secondaryText is left out unless shouldEncodeElementDefault(descriptor) returns true. A field left out
            // decodes back to null through the constructor's default.
            if (shouldEncodeElementDefault(descriptor, 1) || self.secondaryText != null) {
                encodeNullableSerializableElement(descriptor, 1, BuiltinSerializerInstances.StringSerializer, self.secondaryText)
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SearchLoadingState {
        var seen = 0
        var primaryText: String? = null
        var secondaryText: String? = null
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        while (true) {
            // Elements can arrive in any order; bits 1 and 2 record primaryText and secondaryText,
            // so input holding only primaryText ends with seen 1.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> break
                0 -> {
                    primaryText = composite.decodeStringElement(desc, 0)
                    seen = seen or 1
                }

                1 -> {
                    // An explicit null still sets bit 2, so it yields the same state as an absent
                    // field while seen tells the two apart.
                    secondaryText = composite.decodeNullableSerializableElement(desc, 1, BuiltinSerializerInstances.StringSerializer, secondaryText) as String?
                    seen = seen or 2
                }

                else -> throw kotlinx.serialization.unknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Missing primaryText leaves seen without bit 1, and the constructor throws before its !!
        // is reached.
        return SearchLoadingState(seen, primaryText, secondaryText)
    }

    /**
     * primaryText takes BuiltinSerializerInstances.StringSerializer directly. The nullable secondaryText gets BuiltinSerializerCalls.nullable(BuiltinSerializerInstances.StringSerializer), as
     * message does in SearchErrorStateSerializer.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf<kotlinx.serialization.KSerializer<*>>(BuiltinSerializerInstances.StringSerializer, BuiltinSerializerCalls.nullable(BuiltinSerializerInstances.StringSerializer))
}
