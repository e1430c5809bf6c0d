package app.window

/** A notice in a window, closed by its button. */
interface WindowNotice {
    fun close()
}

/** A dialog window: a title and a text over the notice's close button. */
interface WindowDialog : WindowNotice {
    val title: String
    val text: String
}
