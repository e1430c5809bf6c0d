// kotlinx.serialization.internal helpers: createSimpleEnumSerializer (d), throwMissingFieldException (g)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package x9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object U_2 {
    fun <T : Enum<T>> d(serialName: String, values: Array<T>): KSerializer<T> = createSimpleEnumSerializer(serialName, values)

    fun g(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Nothing {
        throwMissingFieldException(seen, goldenMask, descriptor)
        throw IllegalStateException("unreachable")
    }
}
