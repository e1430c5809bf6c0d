// Stand-in for kotlinx.serialization's nullable serializer (kotlinx.serialization.builtins.nullable) as the compiled code calls it, with the serializer as the argument.
package kotlinx.serialization.builtins

import kotlinx.serialization.KSerializer

object BuiltinSerializerCalls {
    /** serializer.nullable */
    @JvmStatic
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
