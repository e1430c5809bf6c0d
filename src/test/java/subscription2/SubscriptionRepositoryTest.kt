/*
 * Drives the subscription repository against a local payment backend stub whose base URL goes into
 * BackendSettings before any Koin graph is built. Each test instance starts signed in as token-a
 * and pays through the URL the repository hands out. The tests check premium status, the memory
 * and disk caches, cancellation, the product list and the Koin wiring.
 */
package subscription2

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.stub.PaymentBackendStub
import kotlinx.coroutines.runBlocking
import billing.di.accountModule
import billing.di.BackendSettings
import billing.di.yookassaBillingModule
import app.purchase.PurchaseChecker
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionStore
import storage.Storage
import subscription.ActiveSubscriptionUseCase

@RunWith(RobolectricTestRunner::class)
class SubscriptionRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This field initialiser runs before the Koin application below is created.
     */
    private val backend = PaymentBackendStub().also { BackendSettings.paymentBaseUrl = it.baseUrl }
    private val session = SessionStore(app.getSharedPreferences("session-test", Context.MODE_PRIVATE))
        .apply { setCredentials(account("token-a")) }
    /**
     * The last argument is resolved from a Koin graph of the account and yookassa billing modules,
     * with its type taken from the constructor.
     */
    private val repository = SubscriptionRepository(Storage(app), session,
        koinApplication { androidContext(app); modules(accountModule, yookassaBillingModule()) }.koin.get())
    private val premium = ActiveSubscriptionUseCase(YookassaActiveSubscriptionSource(repository))

    private fun account(token: String) = SessionStore.Account(null, null, "Google", token)

    @After
    fun stop() = backend.close()

    /**
     * Pays on the stub through the URL returned for "12" and returns the HTTP status; the !! fails
     * the test when no URL comes back.
     */
    private fun buy() = runBlocking { backend.pay(repository.getPaymentUrl("12")!!) }

    /**
     * Counts the subscription reads that reached the stub, which tells a network read from a
     * cached answer.
     */
    private fun subscriptionCalls() = backend.requests.count { it == "GET subscription" }

    @Test
    fun premiumOnlyAfterTheUsersOwnPayment() = runBlocking {
        assertFalse(premium.isSubscribed())
        assertEquals(200, buy())
        assertTrue(premium.isSubscribed())
    }

    @Test
    fun memoryAnswersUntilAFreshReadIsAsked() = runBlocking {
        buy()
        assertNotNull(repository.getActiveSubscription(useMemory = false))
        val calls = subscriptionCalls()
        assertNotNull(repository.getActiveSubscription(useMemory = true))
        // A memory read adds no request, while useMemory false adds exactly one.
        assertEquals(calls, subscriptionCalls())
        repository.getActiveSubscription(useMemory = false)
        assertEquals(calls + 1, subscriptionCalls())
    }

    @Test
    fun diskCopyServesAnOutageButNotAnotherAccount() = runBlocking {
        buy()
        assertNotNull(repository.getActiveSubscription(useMemory = false))
        backend.failWith = 500
        // While the stub fails, the subscription saved on disk answers.
        assertNotNull(repository.getActiveSubscription(useMemory = false))
        val calls = subscriptionCalls()
        session.setCredentials(account("token-b"))
        val deadline = System.currentTimeMillis() + 5_000
        // Switching accounts makes the repository read again away from this thread. The loop polls
        // every 20 ms for up to five seconds for that request; then token-b must get nothing from
        // token-a's disk copy.
        while (subscriptionCalls() == calls && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNull(repository.getActiveSubscription(useMemory = false))
    }

    @Test
    fun cancelNeedsAnAccountAndASubscription() = runBlocking {
        assertFalse(repository.cancelSubscription())
        buy()
        assertTrue(repository.cancelSubscription())
        // Cancelling keeps the subscription but turns off auto-renewal; a null subscription would
        // also fail this check.
        assertEquals(false, repository.getActiveSubscription(useMemory = false)?.autorenewEnabled)
        session.setCredentials(null)
        assertFalse(repository.cancelSubscription())
    }

    @Test
    fun productsAreTheBackendsPlans() = runBlocking {
        val plans = repository.getProducts().map { (it as app.billing3.SubscriptionModel).id }
        assertEquals(backend.plans.map { it.productId.toString() }, plans)
    }

    @Test
    fun koinWiresThePremiumCheckAndCancelToTheBackend() = runBlocking {
        // A separate Koin application signed in as token-k, so its premium check starts out
        // unsubscribed.
        val koin = koinApplication { androidContext(app); modules(accountModule, yookassaBillingModule()) }.koin
        koin.get<SessionStore>().setCredentials(account("token-k"))
        assertFalse(koin.get<PurchaseChecker>().isSubscribed())
        backend.pay(koin.get<SubscriptionRepository>().getPaymentUrl("11")!!)
        assertTrue(koin.get<PurchaseChecker>().isSubscribed())
        // The module's restore-purchases use case cancels through the same repository.
        assertTrue(koin.get<SubscriptionActions>().cancelSubscription())
    }
}
