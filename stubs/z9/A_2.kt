// kotlinx.serialization.encoding.Encoder (also cast to CompositeEncoder): d = beginStructure, a = endStructure, q = encodeLongElement
package z9

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

typealias A_2 = Encoder

fun Encoder.d(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)


fun Encoder.q(descriptor: SerialDescriptor, index: Int, value: Long) =
    (this as CompositeEncoder).encodeLongElement(descriptor, index, value)

fun CompositeEncoder.a(descriptor: SerialDescriptor) = endStructure(descriptor)
