package billing.domain

import app.billing3.ActiveSubscriptionModel

/**
 * The user's active subscription, or null when there is none. fetchNew = true asks the backend
 * again instead of answering from a cache.
 */
interface ActiveSubscriptionSource {
    suspend fun getActiveSubscription(fetchNew: Boolean): ActiveSubscriptionModel?

    /** Reloads the subscription (the billing sheet calls this after a web payment). */
    suspend fun refresh(fetchNew: Boolean): ActiveSubscriptionModel? = getActiveSubscription(fetchNew)
}
