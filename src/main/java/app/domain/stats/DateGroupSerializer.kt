/*
 * Converts DateGroup to and from a two-element structure, value then videos, for any
 * kotlinx.serialization format. Encoding writes both elements in index order. Decoding reads them
 * in whatever order the format reports, records each one it sees in a bit mask, and rejects the
 * result unless both arrived. The video list serializer is shared with DateGroup's companion, so
 * its lazy entry is built on first use and then reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.domain.stats

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public val DateGroupSerializer: GeneratedSerializer<Any> = object : GeneratedSerializer<Any> {
    // Indices 0 and 1 here are the same indices used by childSerializers, decodeElementIndex and
    // the encode calls, so all of them must keep this order.
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivetix.features.videoCompressor.data.VideosGroup.DateGroup", this, 2).apply {
        addElement("value", false)
        addElement("videos", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 0 uses LongSerializer directly because the companion holds null there; only slot 1
        // is read through the lazy entry.
        return arrayOf(LongSerializer, DateGroup.listSerializers[1]!!.value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Any {
        val composite = decoder.beginStructure(descriptor)
        val listSerializers = DateGroup.listSerializers
        // 0L is only a placeholder; the bit check below rejects any input that never set value.
        var value = 0L
        var videos: List<VideoModel>? = null
        var loop = true
        var bits = 0
        while (loop) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    value = composite.decodeLongElement(descriptor, 0)
                    bits = bits or 0x1
                }
                1 -> {
                    videos = composite.decodeSerializableElement(descriptor, 1, listSerializers[1]!!.value as KSerializer<Any>, videos) as List<VideoModel>
                    bits = bits or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Both fields are required
        if (3 != (bits and 3)) {
            // Example: input with only value leaves bits at 1, and 1 and 3 is 1, not 3, so this
            // throws and reports videos as missing. Because it throws, videos!! below is never
            // reached while videos is still null.
            throwMissingFieldException(bits, 3, descriptor)
        }
        return DateGroup(value, videos!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Any) {
        // Anything that is not a DateGroup fails this cast with ClassCastException before
        // beginStructure is called.
        val group = value as DateGroup
        val composite = encoder.beginStructure(descriptor)
        composite.encodeLongElement(descriptor, 0, group.value)
        composite.encodeSerializableElement(descriptor, 1, DateGroup.listSerializers[1]!!.value as KSerializer<Any>, group.videos)
        composite.endStructure(descriptor)
    }
}
