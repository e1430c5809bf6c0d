/*
 * Encodes and decodes SaveDialogConfig as a kotlinx structure with one required Long element,
 * savedSpace. The descriptor names the structure and its single element, and childSerializers
 * supplies the Long serializer for that element. Both serialize and deserialize open a structure
 * on that descriptor, move element 0 and close it again. The file-level Suppress lets the object
 * implement the library's internal GeneratedSerializer and call its internal helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compress

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.addElement
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*

object SaveDialogConfigSerializer : GeneratedSerializer<Any?> {
    // Index 0 in both methods means savedSpace, the only element added here; the serial name
    // string, not the Kotlin class name, is what formats record.
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.pluginGeneratedSerialDescriptor("com.mivetix.features.videoCompressor.components.api.ResultComponent.SaveDialogConfig", this, 1).apply {
        addElement("savedSpace", false)
    }
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(kotlinx.serialization.builtins.BuiltinSerializerInstances.LongSerializer)
    }
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SaveDialogConfig {
        var index: Int
        var seen = 0

        // If the input has no savedSpace element, this stays 0L and seen stays 0, and both reach
        // the constructor unchanged.
        var savedSpace = 0L

        val composite = decoder.beginStructure(descriptor)
        index = composite.decodeElementIndex(descriptor)
        // Elements are read until index -1; an index other than 0 throws kotlinx.serialization.unknownFieldException.
        while (index != -1) {
            when (index) {
                0 -> {
                    savedSpace = composite.decodeLongElement(descriptor, 0)
                    seen = 1
                }
                else -> throw kotlinx.serialization.unknownFieldException(index)
            }
            index = composite.decodeElementIndex(descriptor)
        }
        composite.endStructure(descriptor)
        // seen is 1 only if element 0 was read at least once; a repeated element 0 overwrites
        // savedSpace with the later value.
        return SaveDialogConfig(seen, savedSpace)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Any?) {
        // Any value that is not a SaveDialogConfig fails this cast with a ClassCastException
        // before anything is written.
        val value = value as SaveDialogConfig
        val composite = encoder.beginStructure(descriptor)
        (composite as kotlinx.serialization.encoding.CompositeEncoder).encodeLongElement(descriptor, 0, value.savedSpace)
        composite.endStructure(descriptor)
    }
}
