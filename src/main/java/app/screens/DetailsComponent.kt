package app.screens

/** The details screen, reached through its [root]. */
interface DetailsComponent {
    val root: ScreenRoot
}
