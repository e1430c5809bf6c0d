package app.dimens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Shared paddings: a list item's and a top bar's. */
object Dimensions {
    @JvmField val itemPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    @JvmField val barPadding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
}
