/*
 * Converts NoSubscription to and from a one-element structure whose only element, account, is
 * nullable and delegates to AccountModelSerializer. Decoding loops until the decoder reports
 * DECODE_DONE and uses a one-bit mask to record whether the account element appeared. An explicit
 * null still counts as present. The file-level suppression gives access to the library-internal
 * throwMissingFieldException.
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

object NoSubscriptionSerializer : KSerializer<NoSubscription>, app.codec.Serializer<NoSubscription> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivetix.domain.components.mainComponents.preferencesScreen.api.SubscriptionsComponent.State.NoSubscription") {
            element<AccountModel?>("account")
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var account: AccountModel? = null
        // Bit mask of the elements read so far
        var seen = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // The current value is passed as the previous one. An encoded null yields a
                    // null account but still sets the seen bit.
                    account = decodeNullableSerializableElement(descriptor, index, AccountModelSerializer, account)
                    // With a single element, assigning 1 has the same effect as OR-ing it into the
                    // mask.
                    seen = 1
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // The element is required even though its value may be null
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)

        NoSubscription(account)
    }

    override fun serialize(encoder: Encoder, value: NoSubscription) = encoder.encodeStructure(descriptor) {
        // Null is written as an explicit element, so decoding finds index 0 and the required check
        // passes.
        encodeNullableSerializableElement(descriptor, 0, AccountModelSerializer, value.account)
    }
}
