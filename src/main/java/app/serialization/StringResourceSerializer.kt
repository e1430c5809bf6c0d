/*
 * Writes a StringResource as a single int and reads it back from one, in the same way as the
 * drawable serializer, so saved state keeps only the id.
 */
package app.serialization

import app.resources.StringResource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Saves a [StringResource] as its resource id. */
object StringResourceSerializer : KSerializer<StringResource> {
    override val descriptor = PrimitiveSerialDescriptor("app.resources.StringResource", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: StringResource) = encoder.encodeInt(value.id)

    /**
     * Wraps whatever int is stored without checking it against the app's string resources.
     */
    override fun deserialize(decoder: Decoder) = StringResource(decoder.decodeInt())
}
