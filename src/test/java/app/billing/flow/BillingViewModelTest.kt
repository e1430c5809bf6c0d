/*
 * Runs the subscription screen's view model against a local payment backend stub, with Koin
 * holding the billing and paywall modules. The test walks the screen from no subscription, through
 * a paid plan, to its modal events. The stub's base URL is written to BackendSettings while the
 * test instance is being built, before Koin creates anything. A signed-in session is stored in
 * shared preferences first. Each step sends an event and idles the main looper until the expected
 * state or modal appears; the stub and Koin are closed after each test.
 */
package app.billing.flow

import app.domain.sheet.idleUntil
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.authorization.AuthComponentFactory
import app.billing5.ChangeSubscriptionType
import app.billing5.NoSubscription
import app.billing5.OpenAccountControl
import app.billing5.OpenCancelSubscriptionDialog
import app.billing5.RefreshAction
import app.billing5.SubscriptionActive
import app.component.ComponentContext as AppContext
import backend.stub.PaymentBackendStub
import billing.di.paywallModule
import billing.di.BackendSettings
import billing.di.yookassaBillingModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.mivetix.components.DefaultAppComponentContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import session.SessionStore
import subscription2.SubscriptionRepository

/** The subscription screen's events: the paid plan after a refresh, the paywall, the cancel question, the account sheet. */
@RunWith(RobolectricTestRunner::class)
class BillingViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Property initializers run in order, so the URL is set before the Koin graph below is built.
     */
    private val backend = PaymentBackendStub().also { BackendSettings.paymentBaseUrl = it.baseUrl }
    private val session = SessionStore(app.getSharedPreferences("subscription-screen-test", Context.MODE_PRIVATE))
        .apply { setCredentials(SessionStore.Account(null, "user@example.com", "Google", "token-s")) }
    private val authComponentFactory = object : AuthComponentFactory {
        // Authentication is not exercised here: the factory returns Unit and never calls
        // onAuthenticated.
        override fun createAuthentication(componentContext: AppContext, onAuthenticated: suspend () -> Unit) = Unit
    }
    private val koin = koinApplication {
        modules(
            module {
                single<Context> { app }
                single { session }
                single<AuthComponentFactory> { authComponentFactory }
            },
            yookassaBillingModule(),
            paywallModule,
        )
    }.koin

    @After
    fun stop() {
        backend.close()
        koin.close()
    }

    @Test
    fun theEventsOpenThePaywallTheCancelQuestionAndTheAccountSheet() {
        // The remaining collaborators come from Koin by type; the trailing lambda ignores the
        // screen's outputs.
        val screen = BillingViewModel(
            DefaultAppComponentContext(DefaultComponentContext(LifecycleRegistry())), app, session,
            koin.get(), null, koin.get(), koin.get(), authComponentFactory,
        ) {}
        idleUntil { screen.state.value is NoSubscription }
        assertEquals("token-s", (screen.state.value as NoSubscription).account!!.userToken)

        val repository = koin.get<SubscriptionRepository>()
        // Pays on the stub through a payment URL fetched for plan "11", so the following refresh
        // finds an active subscription.
        backend.pay(runBlocking { repository.getPaymentUrl("11") }!!)
        screen.onEvent(RefreshAction.instance)
        idleUntil { screen.state.value is SubscriptionActive }

        // Changing the plan opens the paywall.
        screen.onEvent(ChangeSubscriptionType.instance)
        assertNotNull(screen.sheetModalState.value.modal)

        // Cancel only opens the question; dismissing it closes it without cancelling.
        screen.onEvent(OpenCancelSubscriptionDialog.instance)
        // cancel() is the dismiss path of the question; the stub's request log shows no cancel
        // POST was sent.
        screen.cancelSubscriptionState.value.modal!!.value.cancel()
        assertNull(screen.cancelSubscriptionState.value.modal)
        assertFalse("POST subscription/cancel" in backend.requests)

        // The account card opens the account sheet, whose sign-out clears the account.
        screen.onEvent(OpenAccountControl.instance)
        // Sign-out completes asynchronously, so both the sheet closing and the account clearing
        // are awaited rather than checked at once.
        screen.accountControlModalState.value.modal!!.value.signOut()
        idleUntil { screen.accountControlModalState.value.modal == null }
        idleUntil { screen.state.value is NoSubscription && (screen.state.value as NoSubscription).account == null }
    }
}
