package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Dimensions of the account screen's cards. */
object AccountScreen {
    /** Padding inside an account card. */
    val cardPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
}
