package app.auth3

/**
 * Outcome of the whole sign-in (credential request + token verification), as the sign-in screen
 * sees it.
 */
sealed class AuthResult

/** The verification call failed (network): the user may try again. */
class AuthRequired : AuthResult() {
    override fun equals(other: Any?): Boolean = other is AuthRequired
    override fun hashCode(): Int = AuthRequired::class.hashCode()
    override fun toString(): String = "Retry"
}

/** No Google id token could be had from the credential manager. */
object AuthServiceError : AuthResult() {
    override fun toString(): String = "Cancelled"
}

/** The server refused the token. */
object AuthFailed : AuthResult() {
    override fun toString(): String = "Pending"
}

/** The names the sign-in component matches on. */
typealias AuthRetry = AuthRequired
typealias AuthCancelled = AuthServiceError
typealias AuthPending = AuthFailed
