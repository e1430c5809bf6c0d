/*
 * Writes and reads FilesGroup as a three-element structure, with files and type going through the
 * lazy serializers in FilesGroup's companion and selectedSize written as a Long. Deserialize
 * accepts elements in any order and records each one in seen0 (1 for files, 2 for type, 4 for
 * selectedSize). It passes that mask to FilesGroup's internal constructor, which throws unless all
 * three bits are set. Both methods and childSerializers must use the descriptor's index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.domain.file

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

internal object FilesGroupSerializer : GeneratedSerializer<FilesGroup> {
    /**
     * Element indexes 0 to 2 line up with elementSerializers entries 0 and 1 and with Long for
     * selectedSize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivetix.smartSearch.data.FilesGroup",
        this,
        3
    ).also {
        it.addElement("files", isOptional = false)
        it.addElement("type", isOptional = false)
        it.addElement("selectedSize", isOptional = false)
    }

    /**
     * Reading value forces the lazy serializers here; the non-null assertions hold because
     * companion entries 0 and 1 are always set.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FilesGroup.elementSerializers[0]!!.value,
        FilesGroup.elementSerializers[1]!!.value,
        Long.serializer()
    )

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: FilesGroup) {
        val composite = encoder.beginStructure(descriptor)
        // The cast to KSerializer<Any?> lets the typed list be written through a serializer
        // declared as KSerializer<out Any?>.
        composite.encodeSerializableElement(
            descriptor,
            0,
            FilesGroup.elementSerializers[0]!!.value as KSerializer<Any?>,
            value.files
        )
        composite.encodeSerializableElement(
            descriptor,
            1,
            FilesGroup.elementSerializers[1]!!.value as KSerializer<Any?>,
            value.type
        )
        composite.encodeLongElement(descriptor, 2, value.selectedSize)
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): FilesGroup {
        var seen0 = 0
        // files and type stay Any? until the final casts, because the lazy serializers are
        // untyped. Both stay null if their index never arrives, and the seen0 check then rejects
        // the result.
        var files: Any? = null
        var type: Any? = null
        var selectedSize = 0L
        val composite = decoder.beginStructure(descriptor)
        val elementSerializers = FilesGroup.elementSerializers
        var done = false
        while (!done) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    files = composite.decodeSerializableElement(descriptor, 0, elementSerializers[0]!!.value, files)
                    seen0 = seen0 or 1
                }

                1 -> {
                    type = composite.decodeSerializableElement(descriptor, 1, elementSerializers[1]!!.value, type)
                    seen0 = seen0 or 2
                }

                2 -> {
                    selectedSize = composite.decodeLongElement(descriptor, 2)
                    seen0 = seen0 or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only files and selectedSize gives seen0 = 1 or 4 = 5, and 5 and 7 is
        // 5, not 7, so the constructor throws the missing-field error before type is unwrapped.
        return FilesGroup(
            seen0,
            files as List<File>?,
            type as FileCategory?,
            selectedSize,
        )
    }
}
