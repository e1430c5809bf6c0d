// Readable name for the Compose Modifier (androidx.compose.ui.Modifier) and its companion, the empty modifier.
package app.ui.layout

import androidx.compose.ui.Modifier

typealias ModifierCompanion = Modifier

/** The empty Modifier (the companion object itself). */
val Modifier.Companion.INSTANCE: Modifier get() = Modifier
