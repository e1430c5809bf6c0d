package app.ui.pages

/** The least height of a group card's row, in dp. */
const val cardMinHeight: Float = 56f
