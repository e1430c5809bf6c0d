// Stand-in for Compose UI's argument-check helper (throwIllegalArgumentException of androidx.compose.ui.internal, an internal function).
package androidx.compose.ui.util

object PreconditionCalls {
    /** Throws IllegalArgumentException(message) */
    @JvmStatic
    fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
