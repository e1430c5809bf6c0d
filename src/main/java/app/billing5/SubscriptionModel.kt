/*
 * Subscription timing and auto-renew flag, serialized by SubscriptionModelSerializer as three
 * elements.
 */
package app.billing5

import kotlinx.serialization.Serializable

@Serializable(with = SubscriptionModelSerializer::class)
data class SubscriptionModel(
    val remainTime: Long,
    val renewalDate: Long,
    val autorenewEnabled: Boolean,
)
