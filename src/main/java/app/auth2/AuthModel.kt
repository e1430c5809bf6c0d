package app.auth2

/** The sign-in screen factory under the name the paywall uses. */
typealias AuthModel = app.authorization.AuthStore
