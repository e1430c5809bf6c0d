/*
 * Converts an APath to and from a two-field structure holding its PathType enum name and its path
 * string, and rebuilds the matching LocalPath or SafPath on read. serialize writes both fields in
 * index order, while deserialize accepts them in any order and picks the subclass from the decoded
 * type.
 */
package path

import app.io.local.LocalPath
import com.mivetix.io.files.APath
import com.mivetix.io.files.PathType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import storage.saf.SafPath

object APathSerializer : KSerializer<APath> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("APath") {
        element("type", String.serializer().descriptor)
        element("path", String.serializer().descriptor)
    }

    override fun deserialize(
        decoder: Decoder,
    ): APath {
        return decoder.beginStructure(descriptor).run {
            var type: PathType? = null
            var path: String? = null

            // Fields may arrive in any order, and the loop ends only when the decoder signals
            // DECODE_DONE.
            loop@while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop

                    // valueOf throws for any name that is not a PathType constant.
                    0 -> type = PathType.valueOf(decodeStringElement(descriptor, index))
                    1 -> path = decodeStringElement(descriptor, index)

                    else -> error("Unexpected index: $index")
                }
            }
            endStructure(descriptor)

            // A missing type fails here and a missing path fails at the !! below, so both fields
            // are required.
            return when (type ?: error("No value for type")) {
                PathType.Local -> LocalPath(path!!)
                PathType.SAF -> SafPath(path!!)
            }
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: APath,
    ) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.type.name)
            encodeStringElement(descriptor, 1, value.path)
            endStructure(descriptor)
        }
    }
}
