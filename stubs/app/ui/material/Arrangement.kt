// Readable name for the Compose foundation arrangements (androidx.compose.foundation.layout.Arrangement).
package app.ui.material

object Arrangement {
    val start: androidx.compose.foundation.layout.Arrangement.Horizontal
        get() = androidx.compose.foundation.layout.Arrangement.Start
}
