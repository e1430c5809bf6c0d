/*
 * Sends a Google ID token to the backend GoogleAuthService and maps the reply to an AuthResult. A
 * successful response carrying a clientUuid yields VerifiedToken. Any other response yields
 * AuthResultFailure, and a thrown exception is logged and yields AuthResultUnauthenticated.
 */
package google.auth

import app.auth.AuthResult
import app.auth.AuthResultFailure
import app.auth.AuthResultUnauthenticated
import app.auth.TokenVerifier
import app.auth.VerifiedToken
import auth.google.GoogleAuthService
import com.mivetix.authorization.impl.data.GoogleIdVerificationRequest
import logging.LogLevel
import logging.Logger

class GoogleIdVerifier(
    private val api: GoogleAuthService
) : TokenVerifier {

    override suspend fun verifyToken(jwtToken: String): AuthResult {
        return try {
            val response = api.verifyGoogleId(
                GoogleIdVerificationRequest(jwtToken)
            )
            val body = response.body()

            // A successful status with a null body or a null clientUuid still falls through to
            // failure, as does any unsuccessful status.
            when {
                response.isSuccessful && body?.clientUuid != null -> {
                    VerifiedToken(body.clientUuid)
                }
                else -> AuthResultFailure()
            }
        } catch (e: Exception) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.WARN, TAG, "Unable to verify google id", e)
            }
            // Exceptions such as network errors map to Unauthenticated, which SignInWithGoogle
            // turns into AuthRetry rather than AuthPending.
            AuthResultUnauthenticated
        }
    }

    companion object {
        private const val TAG = "GoogleIdVerifier"
    }
}
