// kotlinx.serialization's built-in Int serializer (Int.serializer(), the minified x9.E_2.a)
package x9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object E_2 {
    @JvmField
    val a: KSerializer<Int> = Int.serializer()
}
