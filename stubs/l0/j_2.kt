// androidx.compose.ui.focus.FocusOwnerImpl (internal): l = its layoutDirection
package l0

import androidx.compose.ui.unit.LayoutDirection

interface j_2 {
    val l: LayoutDirection
}
