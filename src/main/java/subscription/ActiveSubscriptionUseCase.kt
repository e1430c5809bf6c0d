/*
 * Reports a subscription as active only when a freshly fetched one exists and has time left; no
 * subscription, or zero or negative remaining time, gives false.
 */
package subscription

import app.billing3.ActiveSubscriptionModel
import billing.domain.ActiveSubscriptionSource
import billing.domain.PurchaseChecker

class ActiveSubscriptionUseCase(
    private val useCase: ActiveSubscriptionSource,
) : PurchaseChecker {
    override suspend fun isSubscribed(): Boolean {
        val sub: ActiveSubscriptionModel = useCase.getActiveSubscription(fetchNew = true) ?: return false

        return sub.remainTime > 0
    }
}
