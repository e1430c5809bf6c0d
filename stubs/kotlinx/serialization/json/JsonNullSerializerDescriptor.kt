// kotlinx.serialization.json JsonNullSerializer's descriptor (the JsonNull entry of JsonElementSerializer's descriptor)
package kotlinx.serialization.json

import kotlinx.serialization.descriptors.SerialDescriptor

object JsonNullSerializerDescriptor {
    @JvmField val descriptor: SerialDescriptor = JsonNull.serializer().descriptor
}
