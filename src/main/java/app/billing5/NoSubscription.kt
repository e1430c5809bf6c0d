/*
 * Load state with an optional account and no subscription data.
 */
package app.billing5

import kotlinx.serialization.Serializable

@Serializable(with = NoSubscriptionSerializer::class)
data class NoSubscription(val account: AccountModel?) : LoadState()
