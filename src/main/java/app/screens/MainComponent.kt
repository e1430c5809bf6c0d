package app.screens

import app.core.StepDispatcher

/** The main screen with its navigation. */
interface MainComponent {
    val navigation: StepDispatcher<Destination, NavigationCallback>
}
