// kotlinx.serialization.json.internal StringOps: StringBuilder.printQuoted (a JSON string literal, quoted and escaped), called with the builder as first argument
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.serialization.json

import kotlinx.serialization.json.internal.printQuoted


object StringOpsCalls {
    @JvmStatic
    fun printQuoted(builder: StringBuilder, value: String) = builder.printQuoted(value)
}
