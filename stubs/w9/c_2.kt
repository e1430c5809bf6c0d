// kotlinx.serialization.encoding.Decoder
package w9

typealias c_2 = kotlinx.serialization.encoding.Decoder

// Decoder.s = beginStructure; CompositeDecoder: f = decodeElementIndex, o = decodeLongElement, a = endStructure
fun kotlinx.serialization.encoding.Decoder.s(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): kotlinx.serialization.encoding.CompositeDecoder =
    beginStructure(descriptor)

fun kotlinx.serialization.encoding.CompositeDecoder.f(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): Int =
    decodeElementIndex(descriptor)

fun kotlinx.serialization.encoding.CompositeDecoder.o(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Long =
    decodeLongElement(descriptor, index)

fun kotlinx.serialization.encoding.CompositeDecoder.a(descriptor: kotlinx.serialization.descriptors.SerialDescriptor) =
    endStructure(descriptor)

// CompositeDecoder: e = decodeStringElement, n = decodeSerializableElement, p = decodeNullableSerializableElement
fun kotlinx.serialization.encoding.CompositeDecoder.e(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): String =
    decodeStringElement(descriptor, index)

fun <T> kotlinx.serialization.encoding.CompositeDecoder.n(
    descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int,
    deserializer: kotlinx.serialization.DeserializationStrategy<T>, previousValue: T?,
): T = decodeSerializableElement(descriptor, index, deserializer, previousValue)

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun <T : Any> kotlinx.serialization.encoding.CompositeDecoder.p(
    descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int,
    deserializer: kotlinx.serialization.DeserializationStrategy<T?>, previousValue: T?,
): T? = decodeNullableSerializableElement(descriptor, index, deserializer, previousValue)
