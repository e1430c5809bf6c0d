package billing.catalog

import java.time.Period

/**
 * The Google Play subscription products and the period each one pays for.
 */
enum class SubscriptionCatalog(val productId: String, val period: Period) {
    WEEKLY("weekly_subscription", Period.ofWeeks(1)),
    MONTHLY("monthly_subscription", Period.ofMonths(1)),
    YEARLY("yearly_subscription", Period.ofYears(1));

    companion object {
        fun fromProductId(productId: String): SubscriptionCatalog? = entries.firstOrNull { it.productId == productId }
    }
}
