package model

/**
 * The active subscription as the payment backend reports it. remainingDaysCount is the backend's
 * remainTime (whole days left), kept as sent so the disk copy reads back the same.
 */
data class Subscription(
    val purchaseTimeMillis: Long,
    val remainingDaysCount: Long,
    val renewalDate: Long,
    val autorenewEnabled: Boolean,
)
