package app.navigation

/** A child screen's output to the stack that holds it. */
enum class ChildScreenOutput {
    /** The screen is done: its host drops it. */
    None,
}
