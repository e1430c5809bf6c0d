package app.subscriptions.model

import kotlinx.serialization.Serializable

/** One plan as the paywall sheet shows it; [id] is the product the purchase asks for. */
@Serializable
data class SubscriptionItem(
    val id: String,
    val name: String,
    val description: String,
    val formattedPrice: String,
    val period: Long,
) {
    /** The product id a purchase is resolved for. */
    val sku: String get() = id
}
