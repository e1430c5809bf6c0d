package app.intro

import app.core.StepDispatcher

/** The intro flow: its navigation moves between the intro steps. */
interface IntroComponent {
    val navigation: StepDispatcher<IntroStep, IntroCallback>
}
