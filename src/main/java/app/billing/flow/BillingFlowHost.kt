package app.billing.flow

import app.core.StepDispatcher

/** The host of the billing flow. */
interface BillingFlowHost {
    val navigation: StepDispatcher<BillingStep, BillingFlowCallback>
}
