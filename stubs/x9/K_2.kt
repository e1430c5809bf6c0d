// kotlinx.serialization.internal.LongSerializer (a = the instance)
package x9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object K_2 {
    @JvmField
    val a: KSerializer<Long> = Long.serializer()
}
