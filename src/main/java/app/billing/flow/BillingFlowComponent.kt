package app.billing.flow

/** A billing-flow screen, closed through its [host]'s navigation. */
interface BillingFlowComponent {
    val host: BillingFlowHost
}
