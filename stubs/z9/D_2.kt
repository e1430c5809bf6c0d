// kotlinx.serialization.json.internal StringOps: StringBuilder.printQuoted (a JSON string literal, quoted and escaped)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z9

import kotlinx.serialization.json.internal.printQuoted

object D_2 {
    @JvmStatic
    fun a(builder: StringBuilder, value: String) = builder.printQuoted(value)
}
