// kotlinx.serialization.internal createSimpleEnumSerializer, throwMissingFieldException and PluginGeneratedSerialDescriptor.addElement (plugin helpers, internal or opt-in), for callers without the opt-in
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package kotlinx.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PluginHelperCalls {
    fun <T : Enum<T>> createSimpleEnumSerializer(serialName: String, values: Array<T>): KSerializer<T> = kotlinx.serialization.internal.createSimpleEnumSerializer(serialName, values)

    fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Nothing {
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
        throw IllegalStateException("unreachable")
    }

    /** PluginGeneratedSerialDescriptor.addElement(name, isOptional), where no extension of that name is in scope. */
    fun addElement(descriptor: SerialDescriptor, name: String, isOptional: Boolean) {
        (descriptor as PluginGeneratedSerialDescriptor).addElement(name, isOptional)
    }
}
