package app.purchase

/** Outcome of a Google Play purchase flow. */
sealed class PurchaseResult {
    /** Bought and acknowledged. */
    object Success : PurchaseResult()

    /** The user closed the purchase sheet. */
    object Cancelled : PurchaseResult()

    /** Play reported an error, the product is unknown, or acknowledging failed. */
    object Failed : PurchaseResult()
}
