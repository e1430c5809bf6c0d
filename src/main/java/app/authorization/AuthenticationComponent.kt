package app.authorization

/** The Google sign-in screen under the name the paywall's child factory uses. */
typealias AuthenticationComponent = app.auth2.AuthComponent
