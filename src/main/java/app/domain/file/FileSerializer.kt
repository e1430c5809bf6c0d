/*
 * Writes and reads File as a four-element structure. Serialize emits path, size, lastModifyTime
 * and selected at indexes 0 to 3. Deserialize loops over the indexes the decoder reports, in
 * whatever order they arrive, and stores each value while setting its bit in seen0. It then hands
 * everything to File's internal constructor, which throws if any bit is missing. The descriptor's
 * element order must match the indexes used in both methods and the order of childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.domain.file

import com.mivetix.io.files.APath
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object FileSerializer : GeneratedSerializer<File> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivetix.smartSearch.data.File",
        this,
        4
    ).also {
        it.addElement("path", isOptional = false)
        it.addElement("size", isOptional = false)
        it.addElement("lastModifyTime", isOptional = false)
        it.addElement("selected", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(APath.serializer(), Long.serializer(), Long.serializer(), Boolean.serializer())

    override fun serialize(encoder: Encoder, value: File) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, APath.serializer(), value.path)
        composite.encodeLongElement(descriptor, 1, value.size)
        composite.encodeLongElement(descriptor, 2, value.lastModifyTime)
        composite.encodeBooleanElement(descriptor, 3, value.selected)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): File {
        // Bit 1 is path, 2 is size, 4 is lastModifyTime and 8 is selected, so a complete decode
        // ends with seen0 at 15.
        var seen0 = 0
        var path: Any? = null
        // These defaults are only placeholders; File's constructor rejects the result unless the
        // matching bit was set.
        var size = 0L
        var lastModifyTime = 0L
        var selected = false
        val composite = decoder.beginStructure(descriptor)
        var done = false
        while (!done) {
            // Any index outside 0 to 3 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    // If index 0 arrives twice, the earlier path goes in as the previous value,
                    // and setting the bit again changes nothing.
                    path = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        APath.serializer(),
                        path
                    )
                    seen0 = seen0 or 1
                }

                1 -> {
                    size = composite.decodeLongElement(descriptor, 1)
                    seen0 = seen0 or 2
                }

                2 -> {
                    lastModifyTime = composite.decodeLongElement(descriptor, 2)
                    seen0 = seen0 or 4
                }

                3 -> {
                    selected = composite.decodeBooleanElement(descriptor, 3)
                    seen0 = seen0 or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the loop sees DECODE_DONE, and before File is built
        // from the collected values.
        composite.endStructure(descriptor)
        return File(
            seen0,
            path as APath?,
            size,
            lastModifyTime,
            selected,
        )
    }
}
