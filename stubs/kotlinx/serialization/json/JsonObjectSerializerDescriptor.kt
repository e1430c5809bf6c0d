// kotlinx.serialization.json JsonObjectSerializer's descriptor (the JsonObject entry of JsonElementSerializer's descriptor)
package kotlinx.serialization.json

import kotlinx.serialization.descriptors.SerialDescriptor

object JsonObjectSerializerDescriptor {
    @JvmField val descriptor: SerialDescriptor = JsonObject.serializer().descriptor
}
