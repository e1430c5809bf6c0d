// Readable name for the Compose alignments (androidx.compose.ui.Alignment.Companion).
package app.ui.layout

object Alignment {
    val centerVertically: androidx.compose.ui.Alignment.Vertical get() = androidx.compose.ui.Alignment.CenterVertically
}
