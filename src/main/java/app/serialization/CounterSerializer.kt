/*
 * Serializes Counter as a two-field structure, current at index 0 and max at index 1; serialize
 * writes both in that order, while deserialize accepts them in any order and records which arrived
 * in a bit mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object CounterSerializer : GeneratedSerializer<Counter> {

    /**
     * The 2 is the element count and must match the two addElement calls, whose order fixes the
     * indices used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivetix.taskmanager.progress.Progress.Counter.Counter", this, 2).apply {
        addElement("current", false)
        addElement("max", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), Long.serializer())

    override fun serialize(encoder: Encoder, value: Counter) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.current)
        output.encodeLongElement(descriptor, 1, value.max)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Counter {
        val composite = decoder.beginStructure(descriptor)
        // Zero only fills the slot until the element is read; a missing element fails the check
        // below instead of yielding 0.
        var current = 0L
        var max = 0L
        var bitMask0 = 0
        loop@ while (true) {
            // A repeated index overwrites the earlier value and sets the same bit again.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {   current = composite.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)}
                1 -> {  max = composite.decodeLongElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)}

                // DECODE_DONE ends the loop; any index other than 0 and 1 raises
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // both fields are required
        if (3 != (bitMask0 and 3)) {
            // Example: with only current present, bitMask0 is 1, and 1 and 3 is 1, not 3, so the
            // exception reports max as missing.
            throwMissingFieldException(bitMask0, 3, descriptor)
        }
        return Counter(
            current = current,
            max = max,
        )
    }
}
