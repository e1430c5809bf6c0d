// kotlinx.serialization.builtins (BuiltinSerializersKt): B = the `nullable` serializer of a KSerializer; v = kotlin.comparisons.compareValues
package e

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object g_2 {
    @JvmStatic
    fun <T : Any> B(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    /** compareValues(a, b) (kotlin.comparisons) */
    @JvmStatic
    fun v(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
