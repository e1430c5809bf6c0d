/*
 * Converts SizeGroup to and from a two-element structure, value then videos, taking both element
 * serializers from SizeGroup's companion. Both fields go through lazily built serializers: the
 * enum one for value and the list one for videos. Decoding accepts elements in any order, tracks
 * them in a bit mask and throws unless both were seen. Encoding writes them in index order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public val SizeGroupSerializer: GeneratedSerializer<Any> = object : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivetix.features.videoCompressor.data.VideosGroup.SizeGroup", this, 2).apply {
        addElement("value", false)
        addElement("videos", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Maps each lazy entry to its value in array order. This forces both serializers to be
        // built, and the order must match descriptor indices 0 and 1.
        return SizeGroup.listSerializers.map({it.value}).toTypedArray()
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Any {
        val composite = decoder.beginStructure(descriptor)
        val listSerializers = SizeGroup.listSerializers
        // Stays null until element 0 is decoded. The missing-field check runs before value!!, so
        // the !! is reached only once value is set.
        var value: SizeBucket? = null
        var loop = true
        var bits = 0
        var videos: List<VideoModel>? = null
        while (loop) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    value = composite.decodeSerializableElement(descriptor, 0, listSerializers[0].value as KSerializer<Any>, value) as SizeBucket
                    // Bit 0x1 records that value was present, for the check after the loop.
                    bits = bits or 0x1
                }
                1 -> {
                    videos = composite.decodeSerializableElement(descriptor, 1, listSerializers[1].value as KSerializer<Any>, videos) as List<VideoModel>
                    bits = bits or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Both fields are required
        if (3 != (bits and 3)) {
            // Example: input with only videos gives bits 2, and 2 and 3 is 2, not 3, so this
            // throws and reports value as missing.
            throwMissingFieldException(bits, 3, descriptor)
        }
        return SizeGroup(value!!, videos!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Any) {
        // Anything that is not a SizeGroup fails this cast with ClassCastException before anything
        // is written.
        val group = value as SizeGroup
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, SizeGroup.listSerializers[0].value as KSerializer<Any>, group.value)
        composite.encodeSerializableElement(descriptor, 1, SizeGroup.listSerializers[1].value as KSerializer<Any>, group.videos)
        composite.endStructure(descriptor)
    }
}
