package app.ui.dimens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Paddings of the subscription screen's labelled sections. */
object SectionPaddings {
    val section = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    val title = PaddingValues(horizontal = 4.dp)
}

/** Padding around a list row. */
val ListItemPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
