/*
 * Load state holding a subscription, plus optional account and external management url.
 */
package app.billing5

import kotlinx.serialization.Serializable

@Serializable(with = SubscriptionActiveSerializer::class)
data class SubscriptionActive(
    val account: AccountModel?,
    val subscription: SubscriptionModel,
    val externalManageUrl: String?,
) : LoadState()
