/*
 * Signs in through SignInWithGoogle. GoogleAuthenticator gets its token from a credential manager
 * that returns the token field, and checks it with GoogleIdVerifier against a local backend stub.
 * The single test walks four cases in order, changing only the token or the backend between
 * sign-ins: an issued token gives success, a forged one pending, none cancelled, and a closed
 * backend retry.
 */
package google.auth

import android.app.Activity
import app.auth3.AuthPending
import app.auth3.AuthRetry
import app.auth3.AuthCancelled
import app.auth3.AuthSuccess
import auth.google.GoogleAuthServiceFactory
import backend.stub.AuthBackendStub
import credentials.stub.TokenCredentialManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Credential Manager's Google ID token goes to the sign-in backend before it becomes an account. */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    private val backend = AuthBackendStub()
    /**
     * The credential lambda reads this at each sign-in, so reassigning it changes what the next
     * sign-in gets; null means no credential.
     */
    private var token: String? = null
    private val authenticator = GoogleAuthenticator(
        Robolectric.buildActivity(Activity::class.java).setup().get(),
        TokenCredentialManager { token },
        GoogleIdVerifier(GoogleAuthServiceFactory.create(backend.baseUrl)),
    )

    @After
    fun stop() = backend.close()

    private fun signIn() = runBlocking { SignInWithGoogle(authenticator)() }

    @Test
    fun acceptedTokenSignsInRejectedIsNotVerifiedNoAccountOrNetworkFail() {
        token = backend.issueIdToken("user-1")
        val accepted = signIn() as AuthSuccess
        assertTrue(accepted.token.isNotEmpty())

        token = "forged"
        assertEquals(AuthPending, signIn())

        token = null
        assertEquals(AuthCancelled, signIn())

        token = backend.issueIdToken("user-1")
        backend.close()
        assertTrue(signIn() is AuthRetry)
    }
}
