package app.ui.screens

import androidx.compose.ui.unit.dp

/** Dimensions shared by card rows. */
object CardComponents {
    /** Gap between items laid out side by side in a card row. */
    val ItemSpacing = 12.dp
}
