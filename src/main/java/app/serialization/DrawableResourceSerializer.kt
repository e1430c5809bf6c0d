/*
 * Encodes a DrawableResource as a bare int primitive and rebuilds it from that int, so saved state
 * holds only the resource id.
 */
package app.serialization

import app.resources.DrawableResource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Saves a [DrawableResource] as its resource id. */
object DrawableResourceSerializer : KSerializer<DrawableResource> {
    override val descriptor = PrimitiveSerialDescriptor("app.resources.DrawableResource", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: DrawableResource) = encoder.encodeInt(value.id)

    /**
     * Any decoded int becomes a DrawableResource; it is not checked against the app's drawables.
     */
    override fun deserialize(decoder: Decoder) = DrawableResource(decoder.decodeInt())
}
