package app.ui.dimens

import androidx.compose.foundation.layout.PaddingValues

/** Dimensions of cards. */
object Dimens {
    /** Padding around a card's content (the card padding). */
    val contentPadding: PaddingValues get() = Paddings.cardPadding
}
