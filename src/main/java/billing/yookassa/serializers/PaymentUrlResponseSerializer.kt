/*
 * Hand-written serializer that maps PaymentUrlResponse to two String elements, orderId at index 0
 * and formUrl at index 1. deserialize loops over element indices from the decoder, stores each
 * string and sets its mask bit. It then closes the structure and checks that both bits are present
 * before building the object. serialize writes both strings in index order inside one structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package billing.yookassa.serializers

import com.mivetix.billing.yookassa.data.PaymentUrlResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object PaymentUrlResponseSerializer : GeneratedSerializer<PaymentUrlResponse> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.mivetix.billing.yookassa.data.PaymentUrlResponse") {
    element("orderId", kotlin.String.serializer().descriptor)
    element("formUrl", kotlin.String.serializer().descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    kotlin.String.serializer(),
    kotlin.String.serializer())

  override fun deserialize(decoder: Decoder): PaymentUrlResponse {
    val composite = decoder.beginStructure(descriptor)
    // Null here marks a field not yet read; both must be replaced by decoded strings before the
    // constructor runs.
    var orderId: String? = null
    var formUrl: String? = null
    var seenMask = 0
    while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          orderId = composite.decodeStringElement(descriptor, 0)
          seenMask = seenMask or 0b01
        }
        1 -> {
          formUrl = composite.decodeStringElement(descriptor, 1)
          seenMask = seenMask or 0b10
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the completeness check, so a missing field is reported only
    // after the whole object has been consumed.
    composite.endStructure(descriptor)
    // All elements are required
    if (seenMask and 0b11 != 0b11) {
      throwMissingFieldException(seenMask, 0b11, descriptor)
    }
    // This line is reached only with mask 0b11, so both variables hold decoded strings and neither
    // !! throws.
    return PaymentUrlResponse(orderId!!, formUrl!!)
  }

  override fun serialize(encoder: Encoder,
      value: PaymentUrlResponse): Unit {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.orderId)
    composite.encodeStringElement(descriptor, 1, value.formUrl)
    composite.endStructure(descriptor)
  }
}
