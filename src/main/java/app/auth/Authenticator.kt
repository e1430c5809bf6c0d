package app.auth

/**
 * Marker for the sign-in providers (Google is the only one).
 */
interface Authenticator
