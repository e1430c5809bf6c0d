// kotlinx.serialization.encoding.Encoder (also cast to CompositeEncoder): d = beginStructure, a = endStructure, q = encodeLongElement
package z9

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

typealias A_2 = Encoder

fun Encoder.d(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)


fun Encoder.q(descriptor: SerialDescriptor, index: Int, value: Long) =
    (this as CompositeEncoder).encodeLongElement(descriptor, index, value)

fun CompositeEncoder.a(descriptor: SerialDescriptor) = endStructure(descriptor)

// w = encodeStringElement, s = encodeSerializableElement, c = encodeNullableSerializableElement,
// b = shouldEncodeElementDefault, a = endStructure, called on the encoder that beginStructure returned
fun Encoder.w(descriptor: SerialDescriptor, index: Int, value: String) =
    (this as CompositeEncoder).encodeStringElement(descriptor, index, value)

fun <T> Encoder.s(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
    (this as CompositeEncoder).encodeSerializableElement(descriptor, index, serializer, value)

@OptIn(ExperimentalSerializationApi::class)
fun <T : Any> Encoder.c(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
    (this as CompositeEncoder).encodeNullableSerializableElement(descriptor, index, serializer, value)

@OptIn(ExperimentalSerializationApi::class)
fun <T : Any> CompositeEncoder.c(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
    encodeNullableSerializableElement(descriptor, index, serializer, value)

fun Encoder.b(descriptor: SerialDescriptor, index: Int): Boolean =
    (this as CompositeEncoder).shouldEncodeElementDefault(descriptor, index)

// Low priority: on a value that is both (a CompositeEncoder cast to A_2) CompositeEncoder.a is taken.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@kotlin.internal.LowPriorityInOverloadResolution
fun Encoder.a(descriptor: SerialDescriptor) = (this as CompositeEncoder).endStructure(descriptor)
