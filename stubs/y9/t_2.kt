// kotlinx.serialization.json JsonLiteralSerializer's descriptor (the JsonLiteral entry of JsonElementSerializer's descriptor).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y9

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.*

object t_2 {
    @JvmField val b: SerialDescriptor = JsonLiteralSerializer.descriptor
}
