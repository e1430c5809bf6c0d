/*
 * An offered subscription: display text, id, preformatted price and period.
 */
package app.billing3

data class SubscriptionModel(
    val name: String,
    val description: String,
    val id: String,
    val formattedPrice: String,
    val period: Long
)
