// Readable name for Composer.Empty (androidx.compose.runtime.Composer.Companion.Empty).
package app.ui.runtime

object ComposerEmpty {
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
