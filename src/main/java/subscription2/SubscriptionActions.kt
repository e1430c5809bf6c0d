package subscription2

/**
 * Subscription actions that do not depend on the payment backend.
 */
interface SubscriptionActions {
    /** Cancels the signed-in user's subscription; true when the backend accepted it. */
    suspend fun cancelSubscription(): Boolean
}
