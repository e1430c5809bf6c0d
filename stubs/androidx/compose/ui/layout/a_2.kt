// Stand-in for the minified Compose UI OnGloballyPositionedModifier (androidx.compose.ui.layout.onGloballyPositioned).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** modifier.onGloballyPositioned(onPositioned); the callback takes the LayoutCoordinates */
    @JvmStatic
    fun d(modifier: Modifier, onPositioned: (Any?) -> Unit): Modifier = modifier.onGloballyPositioned { onPositioned(it) }
}
