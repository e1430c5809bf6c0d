/*
 * Converts SubscriptionModel to and from a three-element structure of two longs and a boolean,
 * using indexes 0, 1 and 2 in descriptor order for both directions. Decoding collects values as
 * the decoder yields them and builds the model only after all three have been seen. The file-level
 * suppression gives access to the library-internal throwMissingFieldException.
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

object SubscriptionModelSerializer : KSerializer<SubscriptionModel>, app.codec.Serializer<SubscriptionModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivetix.domain.components.mainComponents.preferencesScreen.api.SubscriptionsComponent.SubscriptionModel") {
            element<Long>("remainTime")
            element<Long>("renewalDate")
            element<Boolean>("autorenewEnabled")
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // These are primitive placeholders rather than nullable holders. They never reach the
        // model, because the mask check below rejects any input that lacks an element.
        var remainTime: Long = 0L
        var renewalDate: Long = 0L
        var autorenewEnabled: Boolean = false
        // Bit mask of the elements read so far
        var seen = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    remainTime = decodeLongElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    renewalDate = decodeLongElement(descriptor, index)
                    seen = seen or 2
                }
                2 -> {
                    autorenewEnabled = decodeBooleanElement(descriptor, index)
                    seen = seen or 4
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // Every element is required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)

        // For example, input with only remainTime and autorenewEnabled gives seen = 1 or 4 = 5,
        // and 5 and 7 = 5, so the missing renewalDate is reported before this point.
        SubscriptionModel(
            remainTime = remainTime,
            renewalDate = renewalDate,
            autorenewEnabled = autorenewEnabled,
        )
    }

    /**
     * Values are written in index order, but deserialize dispatches on index, so a decoder may
     * deliver them in any order.
     */
    override fun serialize(encoder: Encoder, value: SubscriptionModel) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.remainTime)
        encodeLongElement(descriptor, 1, value.renewalDate)
        encodeBooleanElement(descriptor, 2, value.autorenewEnabled)
    }
}
