package app.auth3

/**
 * Outcome of the whole sign-in (credential request + token verification), as the sign-in screen
 * sees it.
 */
sealed class AuthResult

/** The verification call failed (network): the user may try again. */
class AuthRetry : AuthResult() {
    override fun equals(other: Any?): Boolean = other is AuthRetry
    override fun hashCode(): Int = AuthRetry::class.hashCode()
    override fun toString(): String = "Retry"
}

/** No Google id token could be had from the credential manager. */
object AuthCancelled : AuthResult() {
    override fun toString(): String = "Cancelled"
}

/** The server refused the token. */
object AuthPending : AuthResult() {
    override fun toString(): String = "Pending"
}
