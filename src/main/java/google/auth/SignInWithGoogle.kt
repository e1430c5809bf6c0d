package google.auth

import app.auth.AuthResultFailure
import app.auth.AuthResultUnauthenticated
import app.auth.VerifiedToken
import app.auth3.AuthPending
import app.auth3.AuthRetry
import app.auth3.AuthCancelled
import app.auth3.AuthSuccess

// Gets a Google id token (falling back to the filtered option) and verifies it
class SignInWithGoogle(
    private val authenticator: GoogleAuthenticator
) {

    suspend operator fun invoke(): Any {
        val idToken = authenticator.fetchGoogleIdToken()
            .getOrElse {
                // Runs only when the unfiltered request fails. If both fail, AuthCancelled is
                // returned and no verification is attempted.
                authenticator.fetchGoogleIdTokenFiltered()
                    .getOrElse { return AuthCancelled }
            }

        return when (val verifyResult = authenticator.verifier.verifyToken(idToken)) {
            is VerifiedToken -> AuthSuccess(verifyResult.persistentToken)
            // The verifier returns this when its call throws, so a failed verification call asks
            // for sign-in again.
            AuthResultUnauthenticated -> AuthRetry()
            is AuthResultFailure -> AuthPending
        }
    }
}
