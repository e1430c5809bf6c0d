package app.screens

/** The settings screen, reached through its [root]. */
interface SettingsComponent {
    val root: ScreenRoot
}
