package subscription

import app.billing3.SubscriptionModel
import app.billing4.SubscriptionManager
import com.android.billingclient.api.ProductDetails

/**
 * The Google Play subscription plans, as the billing sheet shows them.
 */
class SubscriptionListUseCase(val repository: ProductDetailsSource) {

    constructor(manager: SubscriptionManager) : this(ProductDetailsSource { manager.fetchProducts().orEmpty() })

    suspend fun getSubscriptions(): List<SubscriptionModel> = ProductListMapper(this).mapProducts()
}

/** Google Play's details of the subscription products. */
fun interface ProductDetailsSource {
    suspend fun fetchProductDetails(): List<ProductDetails>
}

/** The offers of a subscription product (Play Billing's subscriptionOfferDetails). */
internal val ProductDetails.offerDetails: List<ProductDetails.SubscriptionOfferDetails>?
    get() = subscriptionOfferDetails
