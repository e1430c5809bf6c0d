// kotlinx.serialization.json JsonNullSerializer's descriptor (the JsonNull entry of JsonElementSerializer's descriptor).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y9

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.*

object w_2 {
    @JvmField val b: SerialDescriptor = JsonNull.serializer().descriptor
}
