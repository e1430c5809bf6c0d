// Kotlin's equals on a nullable receiver, for the values Composer.rememberedValue() (androidx.compose.runtime.Composer) hands back typed Any?, which compiled code compares with equals.
package androidx.compose.runtime

/** this == other, null-safe. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Any?.equals(other: Any?): Boolean = this == other
