// Stand-in for Compose UI's Modifier.onGloballyPositioned (androidx.compose.ui.layout.onGloballyPositioned), called with the modifier as an argument.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object OnGloballyPositionedModifiers {
    /** modifier.onGloballyPositioned(onPositioned); the callback takes the LayoutCoordinates */
    @JvmStatic
    fun onGloballyPositioned(modifier: Modifier, onPositioned: (Any?) -> Unit): Modifier = modifier.onGloballyPositioned { onPositioned(it) }
}
