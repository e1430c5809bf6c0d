package mapper

import app.billing3.SubscriptionModel
import com.mivetix.billing.yookassa.data.ActiveSubscriptionDTO
import com.mivetix.billing.yookassa.data.ProductsResponseItem
import model.Subscription

/**
 * Maps the payment backend's answers to the app's models.
 */
internal object SubscriptionMapper {

    fun toSubscription(dto: ActiveSubscriptionDTO): Subscription =
        Subscription(dto.purchaseTime, dto.remainTime, dto.renewalDate, dto.autorenewEnabled)

    /** Every plan of every product group, as a plan the billing sheet can show and buy. */
    fun toProducts(items: List<ProductsResponseItem>): List<Any> =
        items.flatMap { item ->
            item.products.map { product ->
                SubscriptionModel(
                    name = product.title,
                    description = product.description,
                    id = product.productId.toString(),
                    formattedPrice = product.price,
                    period = periodMillis(product.periodId, product.periodValue),
                )
            }
        }

    /** Length of a plan's period in milliseconds (periodId: day, week, month or year); 0 if unknown. */
    fun periodMillis(periodId: String, periodValue: Int): Long {
        val unit = when (periodId.lowercase()) {
            "day", "days" -> DAY
            "week", "weeks" -> 7 * DAY
            "month", "months" -> 30 * DAY
            "year", "years" -> 365 * DAY
            else -> 0L
        }
        return unit * periodValue
    }

    /** Days left on the backend's clock as milliseconds. */
    fun daysToMillis(days: Long): Long = days * DAY

    private const val DAY = 86_400_000L
}
