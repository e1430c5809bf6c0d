package ui.switches

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Defaults of the tab bar surface: square edges, 8 dp between items and around them. */
object SwitchDefaults {
    val contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 8.dp)
    val shape: Shape = RectangleShape
}
