// kotlinx.serialization.json JsonArraySerializer's descriptor (the JsonArray entry of JsonElementSerializer's descriptor).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y9

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.*

object g_2 {
    @JvmField val b: SerialDescriptor = JsonArray.serializer().descriptor
}
