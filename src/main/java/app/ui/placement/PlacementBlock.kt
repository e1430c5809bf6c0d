package app.ui.placement

import androidx.compose.ui.layout.place

import androidx.compose.ui.layout.Placeable.PlacementScope

import androidx.compose.ui.layout.Placeable

/**
 * A layout's placement step for one [placeable]; [kind] selects where it goes. Kind 2 (the square
 * thumb layout of app.ui.shape.CallbackAdapter) places it at the layout's top-left corner.
 */
class PlacementBlock(private val placeable: Placeable, private val kind: Int) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        when (kind) {
            2 -> scope.place(placeable, 0, 0, 0f)
            else -> throw IllegalArgumentException("Unknown placement kind $kind")
        }
    }
}
