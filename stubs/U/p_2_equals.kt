// Kotlin's Any?.equals for values the composer hands back untyped (composer.I() = rememberedValue(), which the compiled code compares with equals)
package U

/** this == other, null-safe. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Any?.equals(other: Any?): Boolean = this == other
