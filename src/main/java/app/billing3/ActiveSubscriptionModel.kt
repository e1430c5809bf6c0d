/*
 * Immutable snapshot of an active subscription's timing and auto-renewal state.
 */
package app.billing3

data class ActiveSubscriptionModel(
    val purchaseTime: Long,
    val remainTime: Long,
    val renewalDate: Long,
    val autorenewEnabled: Boolean
)
