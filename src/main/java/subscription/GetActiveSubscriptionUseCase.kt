/*
 * Builds an ActiveSubscriptionModel from the first purchase the repository returns, looking up
 * that purchase's billing period in SubscriptionCatalog to work out its expiry in the system time
 * zone. Remaining time is the milliseconds from now until purchase time plus period, and the
 * renewal date is that same moment as epoch milliseconds. A product id missing from the catalog
 * logs a warning and yields 0 for both values.
 */
package subscription

import app.billing3.ActiveSubscriptionModel
import app.billing4.SubscriptionRepository
import billing.catalog.SubscriptionCatalog
import billing.domain.ActiveSubscriptionSource
import com.android.billingclient.api.Purchase
import logging.LogLevel
import logging.Logger
import util.logTag
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class GetActiveSubscriptionUseCase(
    private val repository: SubscriptionRepository,
) : ActiveSubscriptionSource {
    companion object {
        val TAG = "GetActiveSubscriptionUseCase".logTag("Google Play")
    }

    override suspend fun getActiveSubscription(fetchNew: Boolean): ActiveSubscriptionModel? {
        val subs: List<Purchase> = repository.fetchPurchases()
        if (subs.isEmpty()) return null

        // Only the first purchase is used; a purchase with no product ids falls back to an empty
        // id, which is looked up like any other.
        val sub = subs.first()
        val productId = sub.products.firstOrNull() ?: ""
        val purchaseTime = sub.purchaseTime
        val startTime = sub.purchaseTime
        val remainTime = SubscriptionCatalog.fromProductId(productId).let {
            if (it == null) {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.WARN, TAG, "Unknown subscription id: $productId", null)
                }
                return@let 0L
            }

            val postfix = it.period

            // The result turns negative once the period has passed, e.g. a period that ended 10
            // days ago gives -864,000,000.
            return@let ChronoUnit.MILLIS.between(
                LocalDateTime.now(),
                Instant.ofEpochMilli(startTime)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
                    .plus(postfix),
            )
        }
        // This is the same expiry moment as remainTime, converted back to epoch milliseconds
        // through the system zone.
        val renewalDate = sub.purchaseTime.let { startTime ->
            SubscriptionCatalog.fromProductId(productId).let {
                if (it == null) {
                    if (Logger.isEnabled()) {
                        Logger.log(LogLevel.WARN, TAG, "Unknown subscription id: $productId", null)
                    }
                    return@let 0L
                }

                val postfix = it.period
                Instant.ofEpochMilli(startTime)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
                    .plus(postfix)
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
            }
        }
        val isRenewal = sub.isAutoRenewing

        return ActiveSubscriptionModel(
            purchaseTime = purchaseTime,
            remainTime = remainTime,
            renewalDate = renewalDate,
            autorenewEnabled = isRenewal,
        )
    }
}
