// kotlinx.serialization.internal.StringSerializer (a = the instance)
package x9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object i0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
