/*
 * Maps the owner's fetched product details into SubscriptionModels, taking price and billing
 * period from the first pricing phase of the first offer; missing offers give an empty price and a
 * period of 0.
 */
package subscription

import app.billing3.SubscriptionModel

class ProductListMapper(private val owner: SubscriptionListUseCase) {
    suspend fun mapProducts(): List<SubscriptionModel> {
        val products = owner.repository.fetchProductDetails()

        return products.map { product ->
            SubscriptionModel(
                name = product.name,
                description = product.description,
                id = product.productId,
                formattedPrice = product.offerDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "",
                // Billing period (ISO-8601) converted to milliseconds
                period = (product.offerDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod?.let {
                    // Only weekly, monthly and yearly codes are recognised: P1W is 7 × 86,400,000
                    // ms, P1M counts 30 days and P1Y counts 365.25 days, while any other code
                    // gives 0.
                    when (it) {
                        "P1W" -> 604_800_000L
                        "P1M" -> 2_592_000_000L
                        "P1Y" -> 31_557_600_000L
                        else -> 0L
                    }
                } ?: 0L),
            )
        }
    }
}
