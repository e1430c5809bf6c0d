// Readable name for the Compose UI Placeable.PlacementScope (androidx.compose.ui.layout.Placeable.PlacementScope).
package app.ui.placement

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope

/** placeable.place(x, y, zIndex) inside this scope. */
fun PlacementScope.place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)
