package app.ui.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable

/** A screen's Scaffold adds no insets of its own: the tabs host already pads for the system bars. */
@Composable
fun screenWindowInsets(): WindowInsets = WindowInsets(0, 0, 0, 0)
