package app.ui.switches

import androidx.compose.ui.unit.Dp

/** The switch thumb's size where its layout gets no room on an axis: the toggle's own size. */
val ThumbSize: Dp get() = ToggleSize
