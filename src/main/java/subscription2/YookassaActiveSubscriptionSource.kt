package subscription2

import app.billing3.ActiveSubscriptionModel
import billing.domain.ActiveSubscriptionSource
import mapper.SubscriptionMapper

/**
 * The active subscription as the payment backend reports it, in the model the premium check
 * reads (remaining time in milliseconds).
 */
internal class YookassaActiveSubscriptionSource(
    private val repository: SubscriptionRepository,
) : ActiveSubscriptionSource {
    override suspend fun getActiveSubscription(fetchNew: Boolean): ActiveSubscriptionModel? =
        repository.getActiveSubscription(useMemory = !fetchNew)?.let {
            ActiveSubscriptionModel(
                purchaseTime = it.purchaseTimeMillis,
                remainTime = SubscriptionMapper.daysToMillis(it.remainingDaysCount),
                renewalDate = it.renewalDate,
                autorenewEnabled = it.autorenewEnabled,
            )
        }
}
