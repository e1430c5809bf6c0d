package app.purchase

import app.core.StepDispatcher

/** The host of the purchase screen. */
interface PurchaseHost {
    val navigation: StepDispatcher<PurchaseEvent, PurchaseCallback>
}
