/*
 * Converts a GoogleIdVerificationRequest to and from a structure with a single jwt_token string
 * field. Decoding reads each element by index into a local variable and a bit mask of fields seen,
 * then passes both to the class constructor. Encoding hands off to the class's own write$Self
 * routine between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package authorization

import com.mivetix.authorization.impl.data.GoogleIdVerificationRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GoogleIdVerificationRequestSerializer :
    GeneratedSerializer<GoogleIdVerificationRequest> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivetix.authorization.impl.data.GoogleIdVerificationRequest",
        this,
        1
    )
        .also {
            // The element is not optional, and its index 0 must match the single entry in
            // childSerializers and the 0 branch in deserialize.
            it.addElement("jwt_token", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): GoogleIdVerificationRequest = decoder
        .beginStructure(descriptor)
        .run {
            var decoding = true

            var flags = 0
            var jwtToken: String? = null
            while (decoding) when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    jwtToken = decodeStringElement(descriptor, index)
                    // Bit 0x1 records that jwt_token was read: input with that key leaves the mask
                    // at 1, input without it leaves 0.
                    flags = flags or 0x1
                }

                else -> throw UnknownFieldException(index)
            }
            // The structure is closed before the object is built, so the decoder has finished
            // consuming it.
            endStructure(descriptor)

            GoogleIdVerificationRequest(flags, jwtToken, null)
        }

    override fun serialize(encoder: Encoder, value: GoogleIdVerificationRequest) {
        encoder.beginStructure(descriptor).run {
            GoogleIdVerificationRequest.`write$Self`(value, this, descriptor)
            endStructure(descriptor)
        }
    }
}
