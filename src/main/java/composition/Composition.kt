package composition

/** The Compose runtime's Composer, as compiled-form restart lambdas name it. */
typealias Composition = androidx.compose.runtime.Composer

/** The runtime's published `updateChangedFlags` (U.c_2.z): the `$changed` flags of a re-invoked composable. */
object ChangeFlags {
    fun update(flags: Int): Int = U.c_2.z(flags)
}
