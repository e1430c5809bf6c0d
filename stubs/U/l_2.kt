// Stand-in for the minified Compose runtime Composer.Companion (androidx.compose.runtime.Composer.Empty).
package U

object l_2 {
    /** Composer.Empty: the value rememberedValue() returns for an empty slot. */
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
