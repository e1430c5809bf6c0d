// kotlinx.serialization.json JsonPrimitiveSerializer's descriptor (the JsonPrimitive entry of JsonElementSerializer's descriptor)
package kotlinx.serialization.json

import kotlinx.serialization.descriptors.SerialDescriptor

object JsonPrimitiveSerializerDescriptor {
    @JvmField val descriptor: SerialDescriptor = JsonPrimitive.serializer().descriptor
}
