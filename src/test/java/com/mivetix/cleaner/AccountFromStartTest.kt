/*
 * Drives the app from launch through its Compose screens (Settings tab, subscription screen,
 * sign-in sheet, account sheet, sign-out) and checks the SessionStore account after each step. The
 * test replaces the app's CredentialManager in the running Koin context with one that hands out
 * whatever `token` holds when it is asked, so changing `token` between clicks changes what the
 * sign-in sends. BackendSettings.authBaseUrl is a global that the test points at AuthBackendStub.
 * stop() closes the stub and restores the URL, so later tests in the same process see the default.
 */
package com.mivetix.cleaner

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.credentials.CredentialManager
import backend.stub.AuthBackendStub
import billing.di.BackendSettings
import credentials.stub.TokenCredentialManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.SessionStore

/** From the start: Settings tab, subscription screen, account card, sign in (errors first), the account shown, sign out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class AccountFromStartTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    private val auth = AuthBackendStub()
    /**
     * Read by the credential manager's lambda each time it is called, not when the module is
     * loaded; null until the test sets it.
     */
    private var token: String? = null
    /**
     * Captured when the test instance is built, before the test changes the global, so stop() can
     * put it back.
     */
    private val defaultAuthUrl = BackendSettings.authBaseUrl

    @After fun stop() {
        auth.close()
        BackendSettings.authBaseUrl = defaultAuthUrl
    }

    private fun text(id: Int, vararg args: Any) = compose.activity.getString(id, *args)
    /**
     * Polls the semantics tree for up to 20 seconds, because screens and backend answers arrive
     * after the click returns.
     */
    private fun waitFor(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Takes the first match, because the same text can sit on more than one node and
     * onNodeWithText would fail on several matches.
     */
    private fun click(text: String) = compose.onAllNodesWithText(text)[0].performClick()

    @Test
    fun signInFromTheAccountCardShowsTheAccountAndSignOutClearsIt() {
        // The sign-in backend stand-in checks the tokens; the Credential Manager stand-in hands them out.
        BackendSettings.authBaseUrl = auth.baseUrl
        // allowOverride replaces the existing CredentialManager binding; the lambda closes over
        // `token`, so later assignments take effect.
        GlobalContext.get().loadModules(listOf(module { single<CredentialManager> { TokenCredentialManager { token } } }), allowOverride = true)
        // Resolved from the same Koin context the app uses, so its account flow reflects what the
        // UI did.
        val session = GlobalContext.get().get<SessionStore>()

        click(text(R.string.tab_settings))
        waitFor(text(R.string.subscription_title))
        click(text(R.string.subscription_title))
        waitFor(text(R.string.subscription_sign_in))

        // A token the backend refuses: the not-verified error, and no account.
        token = "forged"
        click(text(R.string.subscription_sign_in))
        waitFor(text(R.string.sign_in_with_google))
        click(text(R.string.sign_in_with_google))
        waitFor(text(R.string.auth_error_3))
        assertNull(session.account.value)
        // Dismisses the error dialog so the Google button is reachable for the second attempt.
        click(text(android.R.string.ok))

        // Issued by the backend itself for "user-1", so verification succeeds this time.
        token = auth.issueIdToken("user-1")
        click(text(R.string.sign_in_with_google))
        waitFor(text(R.string.subscription_manage_account))
        // `!!` fails the test outright if sign-in left no account.
        val account = session.account.value!!
        compose.onNodeWithText(account.token).assertExists()
        assertEquals("Google", account.oauthService)

        // The account card opens the account sheet; sign-out clears the account and the card asks to sign in again.
        click(text(R.string.subscription_manage_account))
        waitFor(text(R.string.subscription_sign_out))
        click(text(R.string.subscription_sign_out))
        waitFor(text(R.string.subscription_sign_in))
        assertNull(session.account.value)
        // The sign-in text can appear while the sheet is still closing, so this waits separately
        // for the sign-out text to be gone.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text(R.string.subscription_sign_out)).fetchSemanticsNodes().isEmpty() }
    }
}
