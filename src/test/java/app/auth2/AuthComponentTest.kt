/*
 * Robolectric tests of AuthComponent's Google sign-in. A local AuthBackendStub issues ID tokens
 * and serves the verifier, a TokenCredentialManager returns whatever token the test has set, and a
 * SessionStore on its own preferences file holds the result. Each test sets the token, triggers
 * sign-in and pumps the main looper until the component leaves its in-process state. It then
 * checks the saved account, the callback count and the error component's message.
 */
package app.auth2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import auth.google.GoogleAuthServiceFactory
import backend.stub.AuthBackendStub
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.mivetix.cleaner.R
import com.mivetix.components.DefaultAppComponentContext
import credentials.stub.TokenCredentialManager
import google.auth.GoogleAuthenticator
import google.auth.GoogleIdVerifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionStore

/** The sign-in screen: an accepted token is saved as the account; the errors show their texts. */
@RunWith(RobolectricTestRunner::class)
class AuthComponentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = AuthBackendStub()
    /**
     * The credential lambda reads this when it is called, so each test sets it before signIn.
     */
    private var token: String? = null
    private val session = SessionStore(app.getSharedPreferences("auth-test", Context.MODE_PRIVATE))
    /**
     * Counts calls of the completion callback passed as the trailing lambda.
     */
    private var authenticated = 0
    private val component = AuthComponent(
        DefaultAppComponentContext(DefaultComponentContext(LifecycleRegistry())),
        app,
        lazy {
            GoogleAuthenticator(
                Robolectric.buildActivity(Activity::class.java).setup().get(),
                TokenCredentialManager { token },
                GoogleIdVerifier(GoogleAuthServiceFactory.create(backend.baseUrl)),
            )
        },
        session,
    ) { authenticated++ }

    /**
     * Stops the stub backend after every test.
     */
    @After
    fun stop() = backend.close()

    /**
     * Sign-in finishes asynchronously, so the loop idles the main looper and sleeps 20 ms until
     * inProcess clears, for about 10 seconds at most. After the deadline, it returns whatever
     * state was reached.
     */
    private fun signIn() {
        component.onEvent(AuthenticateWithGoogle.INSTANCE)
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (component.stateHolder.value.inProcess && System.currentTimeMillis() < deadline)
    }

    /**
     * Returns null when the slot has no child; the cast throws if the child is some other
     * component.
     */
    private fun errorShown() = (component.childSlot.value.child?.instance as ErrorComponent?)?.message

    @Test
    fun acceptedTokenIsSavedAndSignOutClearsIt() {
        token = backend.issueIdToken("user-1")
        signIn()
        // Success means a non-empty saved token, exactly one callback and no error shown.
        assertTrue(session.account.value!!.token.isNotEmpty())
        assertEquals(1, authenticated)
        assertNull(errorShown())

        // Setting the credentials to null signs out and removes the account.
        session.setCredentials(null)
        assertNull(session.account.value)
    }

    @Test
    fun rejectedTokenShowsNotVerified() {
        // The stub never issued this token, so sign-in must show auth_error_3 and leave no
        // account.
        token = "forged"
        signIn()
        assertEquals(app.getString(R.string.auth_error_3), errorShown())
        assertNull(session.account.value)
    }

    @Test
    fun noNetworkShowsItsError() {
        token = backend.issueIdToken("user-1")
        // With the backend closed before sign-in, verification cannot reach it, which must show
        // auth_error_1 and save nothing.
        backend.close()
        signIn()
        assertEquals(app.getString(R.string.auth_error_1), errorShown())
        assertNull(session.account.value)
    }
}
