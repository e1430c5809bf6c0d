/*
 * Backs ActiveSubscriptionUseCase and ManageSubscriptionUrlUseCase with a repository whose
 * purchase list each call to bought replaces. Premium holds for a known product within its period,
 * ends once that period has passed, and never holds for an unknown product. The manage link adds
 * the product and the package once something is bought.
 */
package subscription

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.billing4.SubscriptionRepository
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaySubscriptionTest {
    private val day = 86_400_000L
    private var purchases = emptyList<Purchase>()
    private val repository = object : SubscriptionRepository {
        override suspend fun fetchPurchases() = purchases
    }
    private val premium = ActiveSubscriptionUseCase(GetActiveSubscriptionUseCase(repository))

    private fun bought(product: String, daysAgo: Long) {
        val time = System.currentTimeMillis() - daysAgo * day
        // Builds a Play Billing Purchase from its JSON and a signature, with purchaseTime set
        // daysAgo days before now; for example, daysAgo 10 is 864,000,000 ms back.
        purchases = listOf(Purchase("""{"productIds":["$product"],"purchaseTime":$time,"autoRenewing":true,"purchaseToken":"t"}""", "sig"))
    }

    @Test
    fun premiumFollowsThePlayPurchaseAndItsPeriod() = runBlocking {
        assertFalse(premium.isSubscribed())
        bought("monthly_subscription", daysAgo = 10)
        assertTrue(premium.isSubscribed())
        // Ten days is past a weekly period but inside a monthly one.
        bought("weekly_subscription", daysAgo = 10)
        assertFalse(premium.isSubscribed())
        bought("unknown_product", daysAgo = 0)
        assertFalse(premium.isSubscribed())
    }

    @Test
    fun manageLinkNamesTheBoughtProduct() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manage = ManageSubscriptionUrlUseCase(app, repository)
        assertEquals("http://play.google.com/store/account/subscriptions", manage.getManageUrl())
        bought("yearly_subscription", daysAgo = 1)
        assertEquals("http://play.google.com/store/account/subscriptions?sku=yearly_subscription&package=${app.packageName}", manage.getManageUrl())
    }
}
