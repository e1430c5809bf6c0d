package app.domain.sheet

import app.billing3.SubscriptionModel

/** The plans the sheet offers, from the billing backend in use. */
interface BillingRepository {
    suspend fun fetchSubscriptions(): List<SubscriptionModel>
}

/** Decides what buying a plan does: open a payment page, hand over to Google Play, or fail. */
interface PurchaseResolver {
    suspend fun resolve(sku: String): app.billing3.BillingAction
}

/** The billing backend's capabilities (whether buying needs a signed-in account...). */
fun interface BillingConfigProvider {
    operator fun invoke(): app.billing3.BillingConfig
}
