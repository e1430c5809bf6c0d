// kotlinx.serialization.json JsonArraySerializer's descriptor (the JsonArray entry of JsonElementSerializer's descriptor)
package kotlinx.serialization.json

import kotlinx.serialization.descriptors.SerialDescriptor

object JsonArraySerializerDescriptor {
    @JvmField val descriptor: SerialDescriptor = JsonArray.serializer().descriptor
}
