/*
 * Hand-written serializer for CommonHttpResponse: an Int status at index 0 and a String at index
 * 1. The descriptor names element 1 "mesasge", so formats keyed by name read and write that exact
 * spelling, while the Kotlin property is message. Decoding gathers both elements in any order,
 * checks the mask and then builds the object. Encoding always writes both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package billing.yookassa.serializers

import com.mivetix.billing.yookassa.data.CommonHttpResponse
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
public object CommonHttpResponseSerializer : GeneratedSerializer<CommonHttpResponse> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.mivetix.billing.yookassa.data.CommonHttpResponse") {
    element("status", kotlin.Int.serializer().descriptor)
    element("mesasge", kotlin.String.serializer().descriptor)
  }

  /**
   * The returned serializers must follow descriptor order: Int for index 0 and String for index 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    kotlin.Int.serializer(),
    kotlin.String.serializer())

  override fun deserialize(decoder: Decoder): CommonHttpResponse {
    val composite = decoder.beginStructure(descriptor)
    // status defaults to 0, so without the mask check a missing status would look the same as a
    // real zero.
    var status = 0
    var message: String? = null
    // Bit 0 marks status and bit 1 marks message. The object is complete only at 0b11.
    var seenMask = 0
    while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        // Any index other than 0, 1 and DECODE_DONE falls to the else branch and throws
        // UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          status = composite.decodeIntElement(descriptor, 0)
          seenMask = seenMask or 0b01
        }
        1 -> {
          message = composite.decodeStringElement(descriptor, 1)
          seenMask = seenMask or 0b10
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // All elements are required
    if (seenMask and 0b11 != 0b11) {
      throwMissingFieldException(seenMask, 0b11, descriptor)
    }
    // The !! cannot throw here. Reaching this line requires bit 1, and that bit is set only right
    // after message is assigned.
    return CommonHttpResponse(status, message!!)
  }

  override fun serialize(encoder: Encoder,
      value: CommonHttpResponse): Unit {
    val composite = encoder.beginStructure(descriptor)
    // Both elements are written every time, status first, matching the descriptor indices.
    composite.encodeIntElement(descriptor, 0, value.status)
    composite.encodeStringElement(descriptor, 1, value.message)
    composite.endStructure(descriptor)
  }
}
