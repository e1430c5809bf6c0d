// Readable name for the Compose UI Placeable (androidx.compose.ui.layout.Placeable), as app.ui.layout names it.
package app.ui.layout

typealias Placeable = androidx.compose.ui.layout.Placeable
