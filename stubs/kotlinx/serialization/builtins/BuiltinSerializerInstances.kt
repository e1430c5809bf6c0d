// kotlinx.serialization.internal LongSerializer, StringSerializer and UnitSerializer (internal objects), as fields Kotlin callers can name
package kotlinx.serialization.builtins

import kotlinx.serialization.KSerializer

object BuiltinSerializerInstances {
    @JvmField
    val LongSerializer: KSerializer<Long> = Long.serializer()

    @JvmField
    val StringSerializer: KSerializer<String> = String.serializer()

    @JvmField
    val UnitSerializer: KSerializer<Unit> = Unit.serializer()
}
