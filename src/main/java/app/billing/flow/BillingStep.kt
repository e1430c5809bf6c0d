package app.billing.flow

/** Steps of the billing flow. */
sealed interface BillingStep {
    data object Close : BillingStep
}
