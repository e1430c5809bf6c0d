// Readable name for the Compose UI LocalDensity (androidx.compose.ui.platform.LocalDensity).
package app.ui.platform

object LocalDensity {
    val local get() = androidx.compose.ui.platform.LocalDensity
}
