// kotlinx.serialization.builtins (BuiltinSerializersKt): B = the `nullable` serializer of a KSerializer
package e

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object g_2 {
    @JvmStatic
    fun <T : Any> B(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
