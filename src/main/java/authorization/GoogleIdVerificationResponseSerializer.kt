/*
 * Converts a GoogleIdVerificationResponse to and from a four-field structure: a nullable
 * client_uuid, a message string, an integer status and a nullable subject. The descriptor,
 * childSerializers and the decode loop all use the same element order. That way the index the
 * decoder returns picks both the serializer and the local variable it fills. Each read sets one
 * bit in a mask that goes to the constructor along with the values. Encoding hands off to the
 * class's write$Self.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package authorization

import com.mivetix.authorization.impl.data.GoogleIdVerificationResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GoogleIdVerificationResponseSerializer :
    GeneratedSerializer<GoogleIdVerificationResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivetix.authorization.impl.data.GoogleIdVerificationResponse",
        this,
        4
    ).also {
        it.addElement("client_uuid", false)
        it.addElement("mesasge", false)
        it.addElement("status", false)
        it.addElement("subject", false)
    }

    /**
     * Entries follow element indices 0 to 3. The nullable wrappers accept an explicit null for
     * client_uuid and subject, while message and status must be a real string and a real integer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer,
            IntSerializer,
            stringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): GoogleIdVerificationResponse = decoder
        .beginStructure(descriptor)
        .run {
            var decoding = true

            var flags = 0
            var clientUUID: String? = null
            var responseMessage: String? = null
            // Status starts at 0, and that is what reaches the constructor when the input has no
            // status key, with its 0x4 bit left clear.
            var status = 0
            var subject: String? = null
            while (decoding) when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // The current value is passed back in as the previous value, so a repeated
                    // client_uuid key is decoded again and the later value is kept.
                    clientUUID = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        StringSerializer,
                        clientUUID
                    )
                    flags = flags or 0x1
                }

                1 -> {
                    responseMessage = decodeStringElement(descriptor, index)
                    flags = flags or 0x2
                }

                2 -> {
                    status = decodeIntElement(descriptor, index)
                    flags = flags or 0x4
                }

                3 -> {
                    subject = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        StringSerializer,
                        subject
                    )
                    flags = flags or 0x8
                }

                else -> throw UnknownFieldException(index)
            }
            endStructure(descriptor)

            // With every key present the mask is 0x1 | 0x2 | 0x4 | 0x8 = 15; a body without
            // subject gives 7.
            GoogleIdVerificationResponse(flags, clientUUID, responseMessage, status, subject, null)
        }

    override fun serialize(encoder: Encoder, value: GoogleIdVerificationResponse) {
        encoder.beginStructure(descriptor).run {
            GoogleIdVerificationResponse.`write$Self`(value, this, descriptor)
            endStructure(descriptor)
        }
    }
}
