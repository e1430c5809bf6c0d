package app.navigation

/** A child screen's output to the stack that holds it. */
enum class ScreenRoute {
    /** The screen is done: its host drops it. */
    None,
}
