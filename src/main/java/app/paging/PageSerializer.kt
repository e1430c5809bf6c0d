/*
 * Encodes a PageList as a two-element structure and decodes it back, recording in a bit mask which
 * elements arrived and handing that mask to PageList's constructor with the decoded values.
 */
package app.paging

import app.api.PageHeader
import app.codec.Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The serializer of [PageList]: element 0 the header, element 1 the items (with PageList.serializers[1]).
 * Both are required: a missing one fails in PageList's checking constructor.
 */
object PageSerializer : Serializer<PageList> {
    /**
     * A getter, so PageList.serializers is read on each use rather than once at initialization;
     * the cast takes slot 1 to hold a list serializer.
     */
    @Suppress("UNCHECKED_CAST")
    private val items: KSerializer<List<Any?>> get() = PageList.serializers[1] as KSerializer<List<Any?>>

    /**
     * Built on first access, so PageHeader's and the items' descriptors are read only when the
     * descriptor is first needed.
     */
    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("app.paging.PageList") {
            element("header", PageHeader.serializer().descriptor)
            element("items", items.descriptor)
        }
    }

    /** The descriptor as PageList's Java code asks for it. */
    fun descriptor(): SerialDescriptor = descriptor

    override fun serialize(encoder: Encoder, value: PageList) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, PageHeader.serializer(), value.header)
            @Suppress("UNCHECKED_CAST")
            encodeSerializableElement(descriptor, 1, items, value.items as List<Any?>)
        }
    }

    override fun deserialize(decoder: Decoder): PageList = decoder.decodeStructure(descriptor) {
        // Bit 1 marks the header and bit 2 the items: both present gives 3, a header alone gives
        // 1.
        var seen = 0
        var header: PageHeader? = null
        var list: List<Any?>? = null
        // Reads until the decoder reports DECODE_DONE; any index other than 0 or 1 is rejected,
        // not skipped.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { header = decodeSerializableElement(descriptor, 0, PageHeader.serializer(), header); seen = seen or 1 }
                1 -> { list = decodeSerializableElement(descriptor, 1, items, list); seen = seen or 2 }
                else -> throw IllegalArgumentException("Unknown element $index")
            }
        }
        PageList(seen, header, list)
    }
}
