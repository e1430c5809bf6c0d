// Stand-in for Compose foundation's Modifier.clickable (androidx.compose.foundation.clickable) in its compiled defaults form.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ClickableModifiers {
    /**
     * modifier.clickable(enabled, onClickLabel, role, onClick); a bit set in [defaults] (0 enabled,
     * 1 label, 2 role) selects that parameter's default.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, role: Role?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(onClick = onClick, role = if (defaults and 4 != 0) null else role)
}
