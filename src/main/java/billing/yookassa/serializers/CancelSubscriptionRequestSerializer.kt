/*
 * Hand-written serializer that turns CancelSubscriptionRequest into a structure of two Strings,
 * trademark at index 0 and platform at index 1, and back again. Decoding collects elements in
 * whatever order the input gives, records each one in a bit mask, and builds the object only after
 * confirming both bits are set. Encoding writes both in index order. The descriptor,
 * childSerializers and both methods share those indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package billing.yookassa.serializers

import com.mivetix.billing.yookassa.data.CancelSubscriptionRequest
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
public object CancelSubscriptionRequestSerializer : GeneratedSerializer<CancelSubscriptionRequest> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.mivetix.billing.yookassa.data.CancelSubscriptionRequest") {
    element("trademark", kotlin.String.serializer().descriptor)
    element("platform", kotlin.String.serializer().descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    kotlin.String.serializer(),
    kotlin.String.serializer())

  override fun deserialize(decoder: Decoder): CancelSubscriptionRequest {
    val composite = decoder.beginStructure(descriptor)
    // The Strings start as null rather than a default, so the constructor call below depends on
    // the mask check having passed.
    var trademark: String? = null
    var platform: String? = null
    var seenMask = 0
    while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          trademark = composite.decodeStringElement(descriptor, 0)
          seenMask = seenMask or 0b01
        }
        1 -> {
          platform = composite.decodeStringElement(descriptor, 1)
          seenMask = seenMask or 0b10
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // All elements are required
    if (seenMask and 0b11 != 0b11) {
      // For example, with a mask of 0b10 only platform was read, and the error names trademark as
      // missing.
      throwMissingFieldException(seenMask, 0b11, descriptor)
    }
    // Both !! succeed whenever execution reaches here, because each bit is set only directly after
    // its variable receives a decoded String.
    return CancelSubscriptionRequest(trademark!!, platform!!)
  }

  override fun serialize(encoder: Encoder,
      value: CancelSubscriptionRequest): Unit {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.trademark)
    composite.encodeStringElement(descriptor, 1, value.platform)
    composite.endStructure(descriptor)
  }
}
