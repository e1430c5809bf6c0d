/*
 * Reads and writes a SearchedState as three elements: groups, sortMethod and sortByDescending. The
 * serializers for the first two come from SearchedState.childSerializers, so both entries there
 * must be non-null and must yield the matching types; the Boolean uses the primitive element
 * calls. serialize writes the three in index order. deserialize accepts them in any order, tracks
 * each in a bit mask, and throws unless all three appear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compress

import app.domain.stats.SortMethod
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
object SearchedStateSerializer : GeneratedSerializer<SearchedState> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivetix.features.videoCompressor.components.api.SearchComponent.State.Searched", this, 3).also {
            it.addElement("groups", false)
            it.addElement("sortMethod", false)
            it.addElement("sortByDescending", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SearchedState.childSerializers[0]!!.value,
        SearchedState.childSerializers[1]!!.value,
        Boolean.serializer(),
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SearchedState {
        var groups: List<Any?>? = null
        var sortMethod: SortMethod? = null
        // false is only a placeholder; the mask check ensures a decoded value has replaced it
        // before construction.
        var sortByDescending = false
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = SearchedState.childSerializers
        var bitMask = 0
        var decoding = true
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // The star-typed result is cast to List<Any?>; the cast itself does not check
                    // the element type.
                    groups = composite.decodeSerializableElement(descriptor, 0, childSerializers[0]!!.value, groups) as List<Any?>
                    bitMask = bitMask or 1
                }
                1 -> {
                    sortMethod = composite.decodeSerializableElement(descriptor, 1, childSerializers[1]!!.value, sortMethod) as SortMethod
                    bitMask = bitMask or 2
                }
                2 -> {
                    // Read as a primitive, so no previous value is passed, and a repeated key just
                    // overwrites the earlier value.
                    sortByDescending = composite.decodeBooleanElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                -1 -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Every element is required
        if (7 != (bitMask and 7)) {
            // Example: input with groups and sortByDescending but no sortMethod gives bitMask 1 or
            // 4 = 5, and 5 and 7 is 5, so this throws naming sortMethod.
            throwMissingFieldException(bitMask, 7, descriptor)
        }
        return SearchedState(
            groups = groups!!,
            sortMethod = sortMethod!!,
            sortByDescending = sortByDescending,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SearchedState) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = SearchedState.childSerializers
        // The casts to KSerializer<Any?> let the star-typed serializers accept these values.
        composite.encodeSerializableElement(descriptor, 0, childSerializers[0]!!.value as KSerializer<Any?>, value.groups)
        composite.encodeSerializableElement(descriptor, 1, childSerializers[1]!!.value as KSerializer<Any?>, value.sortMethod)
        composite.encodeBooleanElement(descriptor, 2, value.sortByDescending)
        composite.endStructure(descriptor)
    }
}
