/*
 * Holds the Google ID verification reply, read from the wire keys client_uuid, mesasge, status and
 * subject. The field-mask constructor builds it only when all four bits of seen are set. For
 * example, with seen = 0x7 (subject absent), 0x7 and 0xf gives 0x7, so it throws the missing-field
 * exception. write$Self encodes the elements by index 0 to 3.
 */
package com.mivetix.authorization.impl.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Keep
@Serializable
data class GoogleIdVerificationResponse(
    // wire keys of authorization/GoogleIdVerificationResponseSerializer
    @SerialName("client_uuid")
    val clientUuid: String?,
    @SerialName("mesasge")
    val message: String,
    val status: Int,
    val subject: String?
) {
    /** Field-mask constructor used by the hand serializer: every element is required. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(seen: Int, clientUuid: String?, message: String?, status: Int, subject: String?, marker: Nothing?) : this(
        clientUuid,
        run { if (seen and 0xf != 0xf) throwMissingFieldException(seen, 0xf, serializer().descriptor); message!! },
        status,
        subject,
    )

    companion object {
        /** Writes the elements of [value] in descriptor order (used by the hand serializer). */
        fun `write$Self`(value: GoogleIdVerificationResponse, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // Indexes 0 to 3 must match the descriptor order of the properties; clientUuid and
            // subject use the nullable String serializer because they may be null.
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.clientUuid)
            output.encodeStringElement(descriptor, 1, value.message)
            output.encodeIntElement(descriptor, 2, value.status)
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.subject)
        }
    }
}
