package com.mivetix.cleaner

import android.app.AppOpsManager
import android.content.ComponentName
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
import app.service.ServiceBinder
import app.service.ServiceControl
import backend.stub.AuthBackendStub
import backend.stub.PaymentBackendStub
import billing.di.BackendSettings
import billing.di.yookassaBillingModule
import com.mivetix.taskmanager.service.WorkerService
import credentials.stub.TokenCredentialManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import session.SessionStore
import java.io.File

/** From the start: a tool's Delete opens the paywall; buying without an account opens the paywall's sign-in sheet, whose sign-in saves the account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class PaywallSignInFromStartTest {
    @get:Rule val tmp = TemporaryFolder()
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    private val auth = AuthBackendStub()
    private val payment = PaymentBackendStub()

    private val app get() = compose.activity.application
    private fun text(id: Int) = compose.activity.getString(id)
    private val worker by lazy {
        Robolectric.buildService(WorkerService::class.java).create().also {
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WorkerService::class.java), ServiceBinder(it.get()))
        }
    }

    @After fun stop() {
        worker.destroy()
        ServiceControl.service = null
        auth.close()
        payment.close()
    }

    private fun waitFor(text: String) = waitFor(hasText(text))

    private fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(20_000) {
        if (shadowOf(app).nextStartedService != null) worker.startCommand(0, 1)
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun buyingWithoutAnAccountSignsInFromThePaywall() {
        ServiceControl.service = null
        worker
        ShadowEnvironment.setExternalStorageDirectory(tmp.root.toPath())
        ShadowEnvironment.addExternalDir("emulated/0")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        File(tmp.root, "crash.log").writeBytes(ByteArray(200))
        // The billing choice for the payment backend (its stand-in), the sign-in backend's stand-in and the Credential Manager's.
        BackendSettings.authBaseUrl = auth.baseUrl
        BackendSettings.paymentBaseUrl = payment.baseUrl
        val token = auth.issueIdToken("user-1")
        GlobalContext.get().loadModules(
            listOf(yookassaBillingModule(), module { single<CredentialManager> { TokenCredentialManager { token } } }),
            allowOverride = true,
        )

        compose.onNodeWithText(text(R.string.smart_search_button)).performClick()
        // Smart search's delete button (the one button without a label) opens the paywall.
        val delete = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        waitFor(delete)
        compose.onNode(delete).performClick()
        waitFor("Year")
        compose.onNodeWithText("Year").performClick()
        compose.onNodeWithText(text(R.string.i_agree_there)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.i_agree_personal)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.subscribe)).performClick()

        // No account yet: the paywall's sign-in sheet opens.
        waitFor(text(R.string.sign_in_with_google))
        compose.onNodeWithText(text(R.string.sign_in_with_google)).performClick()
        // The verification answers on a network thread: run the main looper until the account is saved.
        val session = GlobalContext.get().get<SessionStore>()
        repeat(200) {
            if (session.account.value == null) {
                Thread.sleep(50)
                compose.waitForIdle()
            }
        }
        assertEquals("Google", session.account.value!!.oauthService)
        // Signing in is the sheet's output to the tool, which closes the sheet (either output closes it).
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text(R.string.subscribe)).fetchSemanticsNodes().isEmpty() }
    }
}
