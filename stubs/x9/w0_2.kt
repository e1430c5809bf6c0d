// kotlinx.serialization.internal.UnitSerializer (b = the instance, Unit.serializer())
package x9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object w0_2 {
    @JvmField
    val b: KSerializer<Unit> = Unit.serializer()
}
