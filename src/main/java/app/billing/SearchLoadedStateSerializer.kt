/*
 * Writes SearchLoadedState as a three-element structure of two longs and a categories list, and
 * reads the elements back in whatever order the decoder gives them. deserialize records one bit
 * per element in seen and leaves absent longs at 0 and absent categories at null, so the state's
 * seen constructor decides whether the input was complete. serialize, deserialize and
 * childSerializers all take the list serializer from SearchLoadedState.lazySerializers[2], so that
 * entry must stay non-null.
 */
package app.billing

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.*
import kotlinx.serialization.descriptors.addElement
import kotlinx.serialization.descriptors.*

object SearchLoadedStateSerializer : GeneratedSerializer<Any> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.pluginGeneratedSerialDescriptor("com.mivetix.feature.searchLargeFiles.components.SearchComponent.State.Loaded", this, 3).apply {
            addElement("totalFilesSize", false)
            addElement("selectedFilesSize", false)
            addElement("categories", false)
        }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: Any,
    ) {
        val self = value as SearchLoadedState
        encoder.beginStructure(descriptor).apply {
            encodeLongElement(descriptor, 0, self.totalFilesSize)
            encodeLongElement(descriptor, 1, self.selectedFilesSize)
            // The !! relies on index 2 of lazySerializers holding a Lazy, and the cast lets the
            // list be passed as Any?.
            encodeSerializableElement(descriptor, 2, SearchLoadedState.lazySerializers[2]!!.value as kotlinx.serialization.KSerializer<Any?>, self.categories)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SearchLoadedState {
        var seen = 0
        var totalFilesSize = 0L
        var selectedFilesSize = 0L
        var categories: List<*>? = null

        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val lazySerializers = SearchLoadedState.lazySerializers
        while (true) {
            // -1 ends the loop, and any index other than 0, 1 or 2 throws.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> break
                0 -> {
                    totalFilesSize = composite.decodeLongElement(desc, 0)
                    seen = seen or 1
                }

                1 -> {
                    selectedFilesSize = composite.decodeLongElement(desc, 1)
                    seen = seen or 2
                }

                2 -> {
                    // The current categories value is passed back as the previous value, which is
                    // null unless element 2 appears twice.
                    categories =
                        composite.decodeSerializableElement(desc, 2, lazySerializers[2]!!.value as kotlinx.serialization.KSerializer<Any?>, categories) as List<*>?
                    seen = seen or 4
                }

                else -> throw kotlinx.serialization.unknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Absent elements arrive here as 0 or null; the constructor's mask check throws before
        // they can become a state.
        return SearchLoadedState(seen, totalFilesSize, selectedFilesSize, categories)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf<kotlinx.serialization.KSerializer<*>>(kotlinx.serialization.builtins.BuiltinSerializerInstances.LongSerializer, kotlinx.serialization.builtins.BuiltinSerializerInstances.LongSerializer, SearchLoadedState.lazySerializers[2]!!.value as kotlinx.serialization.KSerializer<Any?>)
}
