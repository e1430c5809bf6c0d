/*
 * Builds the Google sign-in component for the paywall's sign-in modal by handing the Android
 * context, the lazily created authenticator and the auth service to AuthComponent, together with
 * the caller's context and callback.
 */
package app.authorization

import android.content.Context
import app.auth2.AuthComponent
import app.component.ComponentContext
import app.modules.AuthService
import google.auth.GoogleAuthenticator

/** Builds the Google sign-in screen (AuthComponent) from the sign-in dependencies. */
class DefaultAuthComponentFactory(
    val context: Context,
    val authenticator: Lazy<GoogleAuthenticator>,
    val authService: AuthService,
) : AuthComponentFactory {
    override fun createAuthentication(componentContext: ComponentContext, onAuthenticated: suspend () -> Unit): Any =
        AuthComponent(componentContext, context, authenticator, authService, onAuthenticated)
}
