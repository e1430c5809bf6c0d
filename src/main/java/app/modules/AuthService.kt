package app.modules

/** The account store under the name the sign-in component uses. */
typealias AuthService = session.SessionStore
