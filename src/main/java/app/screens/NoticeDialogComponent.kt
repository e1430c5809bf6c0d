package app.screens

/** A notice over the result screen with one close button. */
interface NoticeDialogComponent {
    val message: String

    fun close()
}
