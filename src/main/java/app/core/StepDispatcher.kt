package app.core

/** A navigation that moves to [step] and reports completion to [callback]. */
interface StepDispatcher<S, C> {
    fun dispatch(step: S, callback: C)
}
