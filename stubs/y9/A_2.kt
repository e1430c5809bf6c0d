// kotlinx.serialization.json JsonObjectSerializer's descriptor (the JsonObject entry of JsonElementSerializer's descriptor).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y9

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.*

object A_2 {
    @JvmField val b: SerialDescriptor = JsonObject.serializer().descriptor
}
