// kotlinx.serialization.json JsonPrimitiveSerializer's descriptor (the JsonPrimitive entry of JsonElementSerializer's descriptor).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y9

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.*

object D_2 {
    @JvmField val b: SerialDescriptor = JsonPrimitive.serializer().descriptor
}
