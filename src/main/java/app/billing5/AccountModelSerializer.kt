/*
 * Converts AccountModel to and from any kotlinx.serialization format as a two-element structure of
 * strings, with index 0 for authenticationService and 1 for userToken in both directions. Decoding
 * takes elements in whatever order the decoder yields them and records each one in a bit mask. It
 * builds the model only when both bits are set. The file-level suppression lets the code call the
 * library-internal throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.billing5

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object AccountModelSerializer : KSerializer<AccountModel>, app.codec.Serializer<AccountModel> {
    /**
     * The element order here fixes the indexes that deserialize and serialize rely on, so
     * reordering these two lines without changing both methods would swap the strings.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivetix.domain.components.mainComponents.preferencesScreen.api.SubscriptionsComponent.AccountModel") {
            element<String>("authenticationService")
            element<String>("userToken")
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var authenticationService: String? = null
        var userToken: String? = null
        // Bit mask of the elements read so far
        var seen = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    authenticationService = decodeStringElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    userToken = decodeStringElement(descriptor, index)
                    seen = seen or 2
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // Every element is required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        // Both !! are safe after the mask check. For example, a payload with only userToken gives
        // seen = 2, and 2 and 3 = 2, so it throws before reaching here.
        AccountModel(
            authenticationService = authenticationService!!,
            userToken = userToken!!,
        )
    }

    override fun serialize(encoder: Encoder, value: AccountModel) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.authenticationService)
        encodeStringElement(descriptor, 1, value.userToken)
    }
}
