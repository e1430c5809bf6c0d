package di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.stub.PaymentBackendStub
import billing.di.BackendSettings
import billing.di.accountModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import session.SessionStore

/** The first commit's web-payment module (selector 14): its API (ModuleDefinition 9 and 10) talks to the backend the setting names. */
@RunWith(RobolectricTestRunner::class)
class YookassaModuleTest {
    @Test
    fun paymentApiUsesTheBackendSetting() = runBlocking {
        val backend = PaymentBackendStub()
        val saved = BackendSettings.paymentBaseUrl
        BackendSettings.paymentBaseUrl = backend.baseUrl
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // No eager instances: the module's restore-purchases factory (a SubscriptionRepository) resolves itself.
            val koin = koinApplication(createEagerInstances = false) { androidContext(app); modules(accountModule, module { ModuleDefinitions(14)(this) }) }.koin
            val session = koin.get<SessionStore>().apply { setCredentials(SessionStore.Account(null, null, "Google", "token-y")) }
            val repository = subscription2.SubscriptionRepository(storage.Storage(app), session, koin.get<api.YookassaApi>())
            assertNotNull(repository.getPaymentUrl("11"))
            assertTrue(backend.requests.any { it.startsWith("GET payment") })
        } finally {
            BackendSettings.paymentBaseUrl = saved
            backend.close()
        }
    }
}
