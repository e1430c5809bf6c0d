/*
 * Writes and reads a CompressResult as a structure of three elements, and encodes both videos with
 * VideoModelSerializer. The descriptor fixes the element order, and serialize and deserialize both
 * address the elements by index 0, 1 and 2. The file-level suppression allows references to
 * library declarations that Kotlin's visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.storage

import app.domain.stats.VideoModel
import app.domain.stats.VideoModelSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object ResultSerializer: KSerializer<CompressResult> {

    /**
     * The serial name is a fixed string, not taken from this class, and it appears in
     * MissingFieldException messages.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.mivetix.features.videoCompressor.VideoCompressTask.Result") {
        element("primaryInfo", String.serializer().descriptor)
        element("origVideo", VideoModelSerializer.descriptor)
        element("tmpVideo", VideoModelSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: CompressResult) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.primaryInfo)
            encodeSerializableElement(descriptor, 1, VideoModelSerializer, value.origVideo)
            encodeSerializableElement(descriptor, 2, VideoModelSerializer, value.tmpVideo)
        }
    }

    override fun deserialize(decoder: Decoder): CompressResult = decoder.decodeStructure(descriptor) {

        var primaryInfo: String? = null
        var origVideo: VideoModel? = null
        var tmpVideo: VideoModel? = null

        // Elements may arrive in any order. Each index stores its field, DECODE_DONE ends the
        // loop, and any index other than 0 to 2 throws UnknownFieldException.
        loop@ while(true) when(val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@loop
            0 -> primaryInfo = decodeStringElement(descriptor, 0)
            1 -> origVideo = decodeSerializableElement(descriptor, 1, VideoModelSerializer, origVideo)
            2 -> tmpVideo = decodeSerializableElement(descriptor, 2, VideoModelSerializer, tmpVideo)
            else -> throw UnknownFieldException(index)
        }

        // Every field is required, including primaryInfo even when its value is empty. If a stream
        // lacks, say, tmpVideo, decoding fails with MissingFieldException instead of building a
        // partial result.
        return@decodeStructure CompressResult(
            primaryInfo = primaryInfo ?: throw MissingFieldException("primaryInfo", descriptor.serialName),
            origVideo = origVideo ?: throw MissingFieldException("origVideo", descriptor.serialName),
            tmpVideo = tmpVideo ?: throw MissingFieldException("tmpVideo", descriptor.serialName)
        )
    }
}
