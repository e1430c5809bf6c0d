// Stand-in for Compose UI's FocusOwnerImpl (androidx.compose.ui.focus, internal), seen through its layoutDirection.
package androidx.compose.ui.focus

import androidx.compose.ui.unit.LayoutDirection

interface FocusOwnerLayoutDirection {
    val layoutDirection: LayoutDirection
}
