/*
 * Hand-written serializer that maps ActiveSubscriptionDTO to a structure of three Longs and one
 * Boolean, and back again. The descriptor fixes element names and indices 0 to 3. childSerializers
 * lists the matching serializers in that order, and deserialize and serialize address elements by
 * those indices, so all of them must change together. The file-level suppression lets the code
 * call the library's internal throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package billing.yookassa.serializers

import com.mivetix.billing.yookassa.data.ActiveSubscriptionDTO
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
public object ActiveSubscriptionDTOSerializer : GeneratedSerializer<ActiveSubscriptionDTO> {
  /**
   * The element order here defines indices 0 to 3 for both decoding and encoding, so reordering
   * these lines silently swaps fields.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.mivetix.billing.yookassa.data.ActiveSubscriptionDTO") {
    element("purchaseTime", kotlin.Long.serializer().descriptor)
    element("remainTime", kotlin.Long.serializer().descriptor)
    element("renewalDate", kotlin.Long.serializer().descriptor)
    element("autorenewEnabled", kotlin.Boolean.serializer().descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    kotlin.Long.serializer(),
    kotlin.Long.serializer(),
    kotlin.Long.serializer(),
      kotlin.Boolean.serializer())

  override fun deserialize(decoder: Decoder): ActiveSubscriptionDTO {
    val composite = decoder.beginStructure(descriptor)
    // Primitive fields start at zero or false because they cannot be null, so only seenMask tells
    // whether a field arrived.
    var purchaseTime = 0L
    var remainTime = 0L
    var renewalDate = 0L
    var autorenewEnabled = false
    var seenMask = 0
    while (true) {
      // Elements may arrive in any order. The decoder returns each element's index until
      // DECODE_DONE, and any index outside 0 to 3 throws.
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          purchaseTime = composite.decodeLongElement(descriptor, 0)
          seenMask = seenMask or 0b0001
        }
        1 -> {
          remainTime = composite.decodeLongElement(descriptor, 1)
          seenMask = seenMask or 0b0010
        }
        2 -> {
          renewalDate = composite.decodeLongElement(descriptor, 2)
          seenMask = seenMask or 0b0100
        }
        3 -> {
          autorenewEnabled = composite.decodeBooleanElement(descriptor, 3)
          seenMask = seenMask or 0b1000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // All elements are required
    if (seenMask and 0b1111 != 0b1111) {
      // The seen and required masks let the library name the missing elements; for example, 0b0101
      // means remainTime and autorenewEnabled were absent.
      throwMissingFieldException(seenMask, 0b1111, descriptor)
    }
    return ActiveSubscriptionDTO(purchaseTime, remainTime, renewalDate, autorenewEnabled)
  }

  override fun serialize(encoder: Encoder,
      value: ActiveSubscriptionDTO): Unit {
    val composite = encoder.beginStructure(descriptor)
    // Every element is written in index order, with no optional fields skipped.
    composite.encodeLongElement(descriptor, 0, value.purchaseTime)
    composite.encodeLongElement(descriptor, 1, value.remainTime)
    composite.encodeLongElement(descriptor, 2, value.renewalDate)
    composite.encodeBooleanElement(descriptor, 3, value.autorenewEnabled)
    composite.endStructure(descriptor)
  }
}
