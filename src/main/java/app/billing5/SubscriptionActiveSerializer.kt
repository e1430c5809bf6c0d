/*
 * Converts SubscriptionActive to and from a three-element structure: a nullable account via
 * AccountModelSerializer, a required subscription via SubscriptionModelSerializer, and a nullable
 * url string. Decoding accepts elements in any order and ORs bit 1, 2 or 4 into a mask as each
 * index arrives. It rejects the input unless all three bits are set, so a nullable element must be
 * present even when its value is null. Encoding writes the same indexes 0, 1, 2 in descriptor
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing5

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object SubscriptionActiveSerializer : KSerializer<SubscriptionActive>, app.codec.Serializer<SubscriptionActive> {
    /**
     * Element positions here define the indexes 0 to 2 used by both methods; each nested
     * descriptor comes from that element type's serializer.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivetix.domain.components.mainComponents.preferencesScreen.api.SubscriptionsComponent.State.SubscriptionActive") {
            element<AccountModel?>("account")
            element<SubscriptionModel>("subscription")
            element<String?>("externalManageUrl")
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var account: AccountModel? = null
        var subscription: SubscriptionModel? = null
        var externalManageUrl: String? = null
        // Bit mask of the elements read so far
        var seen = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    account = decodeNullableSerializableElement(descriptor, index, AccountModelSerializer, account)
                    seen = seen or 1
                }
                1 -> {
                    subscription = decodeSerializableElement(descriptor, index, SubscriptionModelSerializer, subscription)
                    seen = seen or 2
                }
                2 -> {
                    externalManageUrl = decodeNullableSerializableElement(descriptor, index, String.serializer(), externalManageUrl)
                    seen = seen or 4
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // Every element is required, the nullable ones included
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)

        // If the input omits externalManageUrl, seen is 1 or 2 = 3, and 3 and 7 = 3, so the check
        // throws before this point. Once the check passes, subscription cannot be null and the !!
        // holds, while the two nullable fields pass through as they are.
        SubscriptionActive(
            account = account,
            subscription = subscription!!,
            externalManageUrl = externalManageUrl,

            )
    }

    override fun serialize(encoder: Encoder, value: SubscriptionActive) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, AccountModelSerializer, value.account)
        encodeSerializableElement(descriptor, 1, SubscriptionModelSerializer, value.subscription)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.externalManageUrl)
    }
}
