package app.billing4

import com.android.billingclient.api.Purchase

/**
 * The user's Google Play subscription purchases.
 */
interface SubscriptionRepository {
    /** The current purchases; empty when there are none. */
    suspend fun fetchPurchases(): List<Purchase>
}
