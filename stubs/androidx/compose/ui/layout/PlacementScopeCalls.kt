// Stand-in for Compose UI's Placeable.PlacementScope.place (androidx.compose.ui.layout.Placeable.PlacementScope) called on the scope with the placeable as an argument.
package androidx.compose.ui.layout

/** placeable.place(x, y, zIndex) inside this scope. */
fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)
