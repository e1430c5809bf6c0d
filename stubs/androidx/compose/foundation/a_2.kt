// Stand-in for the minified Compose foundation modifiers (androidx.compose.foundation.background, clickable).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    /** modifier.background(color, shape) */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * modifier.clickable(enabled, onClickLabel, role, onClick); a bit set in [defaults] (0 enabled,
     * 1 label, 2 role) selects that parameter's default.
     */
    @JvmStatic
    fun e(modifier: Modifier, role: Role?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(onClick = onClick, role = if (defaults and 4 != 0) null else role)
}
