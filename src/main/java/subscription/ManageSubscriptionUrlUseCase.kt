/*
 * Returns the store's subscription management link. When a purchase exists, it adds the first
 * product id as sku and this app's package name; otherwise it returns the plain subscriptions
 * page.
 */
package subscription

import android.content.Context
import app.billing4.SubscriptionRepository
import billing.domain.ManageUrlSource
import com.android.billingclient.api.Purchase

class ManageSubscriptionUrlUseCase(
    private val context: Context,
    private val repository: SubscriptionRepository,
) : ManageUrlSource {
    override suspend fun getManageUrl(): String {
        val subs: List<Purchase> = repository.fetchPurchases()
        if (subs.isEmpty()) return "http://play.google.com/store/account/subscriptions"
        // A purchase without products leaves sku empty.
        val subscriptionId: String? = subs.first().products.firstOrNull()
        return "http://play.google.com/store/account/subscriptions?sku=${subscriptionId ?: ""}&package=${context.packageName}"
    }
}
