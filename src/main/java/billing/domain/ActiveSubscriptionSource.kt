package billing.domain

import app.billing3.ActiveSubscriptionModel

/**
 * The user's active subscription, or null when there is none. fetchNew = true asks the backend
 * again instead of answering from a cache.
 */
interface ActiveSubscriptionSource {
    suspend fun getActiveSubscription(fetchNew: Boolean): ActiveSubscriptionModel?

    /**
     * Reloads the subscription (the billing sheet calls this after a web payment). useMemory =
     * false asks the backend again; the answer replaces the cached one.
     */
    suspend fun refresh(useMemory: Boolean): ActiveSubscriptionModel? = getActiveSubscription(fetchNew = !useMemory)
}
