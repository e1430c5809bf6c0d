@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compress

import kotlinx.serialization.RenamedGeneratedSerializer
import kotlinx.serialization.descriptors.addElement
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*

object SaveDialogInfoSerializer : RenamedGeneratedSerializer {

    /**
     * savedSpace is the only element, at index 0.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.pluginGeneratedSerialDescriptor("com.mivetix.features.videoCompressor.components.api.ResultComponent.SaveDialogComponent.State.Info", this, 1).apply {
        addElement("savedSpace", false)
    }
    override fun e(): kotlinx.serialization.descriptors.SerialDescriptor {
        return descriptor
    }
    override fun a(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(kotlinx.serialization.builtins.BuiltinSerializerInstances.LongSerializer)
    }
    override fun d(encoder: kotlinx.serialization.encoding.Encoder, value: Any?) {
        val value = value as Info

        val composite = encoder.beginStructure(descriptor)

        (composite as kotlinx.serialization.encoding.CompositeEncoder).encodeLongElement(descriptor, 0, value.savedSpace)

        composite.endStructure(descriptor)
    }
    override fun b(decoder: kotlinx.serialization.encoding.Decoder): Info {

        var index: Int
        var seen = 0
        var savedSpace = 0L

        val composite = decoder.beginStructure(descriptor)

        index = composite.decodeElementIndex(descriptor)
        // Elements are read until f returns -1; any index other than 0 throws.
        while (index != -1) {
            if (index == 0) {
                savedSpace = composite.decodeLongElement(descriptor, 0)
                // Kotlin reads this as (seen or 1) shl 0, so seen becomes seen or 1.
                seen = seen or 1 shl 0
            } else {
                throw kotlinx.serialization.unknownFieldException(index)
            }
            index = composite.decodeElementIndex(descriptor)
        }
        composite.endStructure(descriptor)
        // If savedSpace never arrived, seen stays 0 and savedSpace stays 0L.
        return Info(seen, savedSpace)
    }

}
