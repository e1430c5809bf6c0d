package com.mivetix.cleaner

import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.credentials.CredentialManager
import backend.stub.AuthBackendStub
import backend.stub.PaymentBackendStub
import billing.di.BackendSettings
import billing.di.yookassaBillingModule
import billing.domain.ActiveSubscriptionSource
import credentials.stub.TokenCredentialManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import session.SessionStore
import java.io.File
import java.io.RandomAccessFile
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/** From the start: a tool's Delete opens the paywall, which says when its plans can't load, and whose sign-in goes on with the purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class PaywallFromStartTest {
    @get:Rule val tmp = TemporaryFolder()
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    private val auth = AuthBackendStub()
    private val payment = PaymentBackendStub()

    private val app get() = compose.activity.application
    private fun text(id: Int) = compose.activity.getString(id)
    @get:Rule val worker = WorkerHost()

    @After fun stop() {
        auth.close()
        payment.close()
    }

    private fun waitFor(text: String) = waitFor(hasText(text))

    /** Smart search's delete button (the one button without a label). */
    private val delete = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)

    private fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(20_000) {
        worker.serve()
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    /** Shared storage with full access, the payment backend at [paymentUrl], the sign-in backend's stand-in and the Credential Manager's. */
    private fun backends(paymentUrl: String) {
        ShadowEnvironment.setExternalStorageDirectory(tmp.root.toPath())
        ShadowEnvironment.addExternalDir("emulated/0")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        BackendSettings.authBaseUrl = auth.baseUrl
        BackendSettings.paymentBaseUrl = paymentUrl
        val token = auth.issueIdToken("user-1")
        GlobalContext.get().loadModules(
            listOf(yookassaBillingModule(), module { single<CredentialManager> { TokenCredentialManager { token } } }),
            allowOverride = true,
        )
    }

    /** Smart search over a 200-byte log, with the payment backend at [paymentUrl]; its Delete opens the paywall. */
    private fun openPaywall(paymentUrl: String): File {
        backends(paymentUrl)
        val log = File(tmp.root, "crash.log").apply { writeBytes(ByteArray(200)) }
        compose.onNodeWithText(text(R.string.smart_search_button)).performClick()
        waitFor(delete)
        compose.onNode(delete).performClick()
        return log
    }

    @Test
    fun withTheBackendUnreachableThePaywallSaysItCouldNotLoad() {
        val closedPort = ServerSocket(0).use { it.localPort }
        openPaywall("http://127.0.0.1:$closedPort/api/")
        // The first load and every retry while the backend stays down say so.
        val saysItCouldNotLoad = { compose.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == text(R.string.load_data_error_message) } }
        saysItCouldNotLoad()
        repeat(3) {
            ShadowToast.reset()
            compose.onNodeWithText(text(R.string.restore)).performScrollTo().performClick()
            saysItCouldNotLoad()
        }
    }

    @Test
    fun buyingWithoutAnAccountSignsInAndGoesOnWithTheChosenPlan() {
        val log = openPaywall(payment.baseUrl)
        signInAndBuyTheYear()

        // Premium now: the gated delete goes through.
        compose.onNode(delete).performClick()
        waitFor(text(R.string.result_title))
        assertFalse(log.exists())
    }

    @Test
    fun buyingFromLargeFilesClosesItsSheetAndTheDeleteGoesOn() {
        backends(payment.baseUrl)
        val film = File(tmp.root, "Movies/film.mp4").apply { parentFile!!.mkdirs(); RandomAccessFile(this, "rw").use { it.setLength(150_000_000) } }
        compose.onNodeWithText(text(2131886305)).performClick()
        waitFor(hasText(" / ", substring = true))
        // The delete bar: the lowest button.
        val clickDeleteBar = {
            compose.waitForIdle()
            val bar = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).fetchSemanticsNodes().maxBy { it.boundsInRoot.bottom }.id
            compose.onAllNodes(SemanticsMatcher("delete bar") { it.id == bar })[0].performClick()
        }
        clickDeleteBar()
        signInAndBuyTheYear()
        clickDeleteBar()
        waitFor(text(R.string.result_title))
        assertFalse(film.exists())
    }

    /** In the open paywall: the year plan, both consents and Subscribe; signing in keeps the sheet, paying and the success link close it. */
    private fun signInAndBuyTheYear() {
        waitFor("Year")
        compose.onNodeWithText("Year").performClick()
        compose.onNodeWithText(text(R.string.i_agree_there)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.i_agree_personal)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.subscribe)).performClick()

        // No account yet: the paywall's sign-in sheet opens.
        waitFor(text(R.string.sign_in_with_google))
        compose.onNodeWithText(text(R.string.sign_in_with_google)).performClick()
        // The verification answers on a network thread; then the paywall goes on and opens the payment page.
        compose.waitUntil(20_000) { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("Google", GlobalContext.get().get<SessionStore>().account.value!!.oauthService)
        compose.onNodeWithText(text(R.string.subscribe)).assertExists()

        // The user pays on the page (the year plan) and the browser returns to the app's deep link: the paywall closes.
        assertEquals(200, payment.pay(shadowOf(app).nextStartedActivity.dataString!!))
        assertEquals(TimeUnit.DAYS.toMillis(365), runBlocking { GlobalContext.get().get<ActiveSubscriptionSource>().getActiveSubscription(true)!!.remainTime })
        compose.runOnUiThread { compose.activity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mivetix://success"))) }
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text(R.string.subscribe)).fetchSemanticsNodes().isEmpty() }
    }
}
