/*
 * Builds a separate Koin application with the billing and paywall modules against a local payment
 * backend stub. It then asks the duplicates tool to delete without a subscription and expects a
 * billing sheet and no output. The stub and the Koin application are closed after each test.
 */
package app.filemanager

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.authorization.AuthComponentFactory
import app.component.ComponentContext as AppContext
import app.domain.sheet.BillingComponent
import app.purchase.PurchaseChecker
import app.task.TaskManager
import backend.stub.PaymentBackendStub
import billing.di.paywallModule
import billing.di.BackendSettings
import billing.di.yookassaBillingModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.mivetix.components.DefaultAppComponentContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionStore

/** A tool's delete without premium opens the paywall sheet instead of deleting. */
@RunWith(RobolectricTestRunner::class)
class PremiumGateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Property initializers run in declaration order, so the payment base URL already points at
     * the stub when the graph below is built.
     */
    private val backend = PaymentBackendStub().also { BackendSettings.paymentBaseUrl = it.baseUrl }
    /**
     * A standalone Koin application, kept apart from the global context. Its hand-written
     * definitions supply the context, a session store on a private preferences file and an
     * authentication factory that does nothing.
     */
    private val koin = koinApplication {
        modules(
            module {
                single<Context> { app }
                single { SessionStore(app.getSharedPreferences("gate-test", Context.MODE_PRIVATE)) }
                single<AuthComponentFactory> {
                    object : AuthComponentFactory {
                        override fun createAuthentication(componentContext: AppContext, onAuthenticated: suspend () -> Unit) = Unit
                    }
                }
            },
            yookassaBillingModule(),
            paywallModule,
        )
    }.koin

    @After
    fun stop() {
        // Shuts down the stub server and then the Koin application, so nothing carries over into
        // the next test.
        backend.close()
        koin.close()
    }

    @Test
    fun deleteWithoutPremiumOpensTheSheet() {
        val outputs = mutableListOf<Any>()
        // The finder factory throws, so any attempt to build a finder fails the test; every output
        // is collected to show that none is sent.
        val tool = SearchDuplicatesComponent(
            DefaultAppComponentContext(DefaultComponentContext(LifecycleRegistry())), TaskManager(app),
            koin.get<PurchaseChecker>(), koin.get(), { error("no search in this test") }, { outputs += it },
        )
        tool.handleAction(DeleteSelectedAction.INSTANCE)
        // The purchase check is a suspend call, so the main looper is drained in a loop for up to
        // 10 seconds until the sheet slot fills; if it never fills, the assertion below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (tool.billingModal.value.child == null && System.currentTimeMillis() < deadline) {
            // Runs the main-thread tasks held by Robolectric's looper; the short sleep gives
            // background work time to post them.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(tool.billingModal.value.child?.instance is BillingComponent)
        assertEquals(emptyList<Any>(), outputs)
    }
}
