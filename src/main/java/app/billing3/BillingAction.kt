package app.billing3

/**
 * What the billing sheet does when the user buys a plan (the answer of the purchase resolver).
 */
sealed class BillingAction

/** The purchase cannot start (no payment link): the sheet shows its error dialog. */
object NoAction : BillingAction()

/** Google Play's own purchase screen takes over: the sheet closes. */
object ShowPaywall : BillingAction()

/** Nothing to do (the purchase already ran). */
object NoOp : BillingAction()
