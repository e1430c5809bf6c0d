// Readable name for the Compose UI Placeable (androidx.compose.ui.layout.Placeable).
package app.ui.placement

typealias Placeable = androidx.compose.ui.layout.Placeable
