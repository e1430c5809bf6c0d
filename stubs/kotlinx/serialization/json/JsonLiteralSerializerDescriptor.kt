// kotlinx.serialization.json JsonLiteralSerializer's descriptor (the JsonLiteral entry of JsonElementSerializer's descriptor)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package kotlinx.serialization.json

import kotlinx.serialization.descriptors.SerialDescriptor

object JsonLiteralSerializerDescriptor {
    @JvmField val descriptor: SerialDescriptor = JsonLiteralSerializer.descriptor
}
