package app.account

/** The account store under the name the billing code uses. */
typealias SessionSource = session.SessionStore
