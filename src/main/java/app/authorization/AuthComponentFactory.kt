package app.authorization

import app.component.ComponentContext

/** Builds the sign-in screen (for the paywall's sign-in modal). */
interface AuthComponentFactory {
    fun createAuthentication(componentContext: ComponentContext, onAuthenticated: suspend () -> Unit): Any
}
