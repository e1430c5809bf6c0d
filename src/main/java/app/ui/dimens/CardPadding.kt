package app.ui.dimens

/** Padding around a card's content (Paddings.cardPadding). */
val cardPadding get() = Paddings.cardPadding
