// Stand-in for the minified Compose UI util precondition helper (androidx.compose.ui.util throwIllegalArgumentException).
package C

object a_2 {
    /** Throws IllegalArgumentException(message) */
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
