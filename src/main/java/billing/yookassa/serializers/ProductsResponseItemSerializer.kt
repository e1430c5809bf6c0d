/*
 * Internal hand-written serializer for ProductsResponseItem with five elements: best, description,
 * id, products and title at indices 0 to 4. products is a nested list handled by ListSerializer
 * over the Product type's own serializer, while the other four are booleans, ints or strings.
 * deserialize reads elements in any order into locals and marks each one in a five-bit mask. It
 * builds the item only when all five bits are set, and serialize writes all five in index order.
 * The descriptor, childSerializers and both methods share these indices, so a change to one needs
 * the same change in the others.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package billing.yookassa.serializers

import com.mivetix.billing.yookassa.data.ProductsResponseItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ProductsResponseItemSerializer : GeneratedSerializer<ProductsResponseItem> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.mivetix.billing.yookassa.data.ProductsResponseItem") {
    element("best", kotlin.Boolean.serializer().descriptor)
    element("description", kotlin.String.serializer().descriptor)
    element("id", kotlin.Int.serializer().descriptor)
    element("products", ListSerializer(ProductsResponseItem.Product.serializer()).descriptor)
    element("title", kotlin.String.serializer().descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    kotlin.Boolean.serializer(),
    kotlin.String.serializer(),
    kotlin.Int.serializer(),
    ListSerializer(ProductsResponseItem.Product.serializer()),
    kotlin.String.serializer())

  override fun deserialize(decoder: Decoder): ProductsResponseItem {
    val composite = decoder.beginStructure(descriptor)
    // best and id default to false and 0; the mask, not these values, records whether they were
    // present.
    var best = false
    var description: String? = null
    var id = 0
    var products: List<ProductsResponseItem.Product>? = null
    var title: String? = null
    var seenMask = 0
    while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          best = composite.decodeBooleanElement(descriptor, 0)
          seenMask = seenMask or 0b00001
        }
        1 -> {
          description = composite.decodeStringElement(descriptor, 1)
          seenMask = seenMask or 0b00010
        }
        2 -> {
          id = composite.decodeIntElement(descriptor, 2)
          seenMask = seenMask or 0b00100
        }
        3 -> {
          // The current products value is passed as the previous value; it is null unless a
          // products element was already decoded earlier in this loop.
          products = composite.decodeSerializableElement(descriptor, 3,
              ListSerializer(ProductsResponseItem.Product.serializer()), products)
          seenMask = seenMask or 0b01000
        }
        4 -> {
          title = composite.decodeStringElement(descriptor, 4)
          seenMask = seenMask or 0b10000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // All elements are required
    if (seenMask and 0b11111 != 0b11111) {
      // For example, a mask of 0b10111 lacks bit 3, so the error names products as missing.
      throwMissingFieldException(seenMask, 0b11111, descriptor)
    }
    return ProductsResponseItem(best, description!!, id, products!!, title!!)
  }

  override fun serialize(encoder: Encoder,
      value: ProductsResponseItem): Unit {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeBooleanElement(descriptor, 0, value.best)
    composite.encodeStringElement(descriptor, 1, value.description)
    composite.encodeIntElement(descriptor, 2, value.id)
    // products is written through the same list serializer used for decoding, so each Product goes
    // through Product.serializer().
    composite.encodeSerializableElement(descriptor, 3,
        ListSerializer(ProductsResponseItem.Product.serializer()), value.products)
    composite.encodeStringElement(descriptor, 4, value.title)
    composite.endStructure(descriptor)
  }
}
