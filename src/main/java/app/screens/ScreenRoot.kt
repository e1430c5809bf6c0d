package app.screens

import app.core.StepDispatcher

/** The host of the details, settings and result screens, with one navigation for each. */
interface ScreenRoot {
    val detailsNavigation: StepDispatcher<Destination, NavigationCallback>
    val settingsNavigation: StepDispatcher<Destination, NavigationCallback>
    val resultNavigation: StepDispatcher<Destination, NavigationCallback>

    /** The work shown by the Progress screen. */
    suspend fun runProgress()
}
