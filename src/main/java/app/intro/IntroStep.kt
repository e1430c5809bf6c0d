package app.intro

/** Steps of the intro flow; [Main] leaves it for the main screen. */
sealed interface IntroStep {
    data object Main : IntroStep
}
