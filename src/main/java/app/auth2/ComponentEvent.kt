package app.auth2

/**
 * The sign-in component's output to its parent: the user is signed in, so the parent closes the
 * sign-in UI (the billing sheet's case 11 of ChildOutputDispatcher). Kotlin callers name the event
 * SignedIn or Default, Java callers INSTANCE; all three are the one event.
 */
sealed class ComponentEvent {
    object SignedIn : ComponentEvent()

    companion object {
        @JvmField
        val INSTANCE: ComponentEvent = SignedIn

        val Default: ComponentEvent get() = SignedIn
    }
}
