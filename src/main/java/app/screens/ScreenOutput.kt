package app.screens

/** What a child screen of the main host reports: [Done] when it has finished. */
sealed class ScreenOutput {
    data object Done : ScreenOutput()
}
