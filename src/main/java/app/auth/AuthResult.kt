package app.auth

/**
 * Outcome of verifying a Google id token with the auth server.
 */
sealed class AuthResult

/** The server answered but did not verify the token. */
class AuthResultFailure : AuthResult() {
    override fun equals(other: Any?): Boolean = other is AuthResultFailure
    override fun hashCode(): Int = AuthResultFailure::class.hashCode()
    override fun toString(): String = "Failure"
}

/** The verification call itself failed (no network, server down). */
object AuthResultUnauthenticated : AuthResult() {
    override fun toString(): String = "Unauthenticated"
}
