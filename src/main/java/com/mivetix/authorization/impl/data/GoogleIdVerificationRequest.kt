package com.mivetix.authorization.impl.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Property names are the JSON keys, so renaming jwtToken changes the request.
 */
@Keep
@Serializable
data class GoogleIdVerificationRequest(
    // wire key of authorization/GoogleIdVerificationRequestSerializer
    @SerialName("jwt_token")
    val jwtToken: String
) {
    /** Field-mask constructor used by the hand serializer: every element is required. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(seen: Int, jwtToken: String?, marker: Nothing?) : this(
        run { if (seen and 0x1 != 0x1) throwMissingFieldException(seen, 0x1, serializer().descriptor); jwtToken!! }
    )

    companion object {
        /** Writes the elements of [value] in descriptor order (used by the hand serializer). */
        fun `write$Self`(value: GoogleIdVerificationRequest, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, value.jwtToken)
        }
    }
}
