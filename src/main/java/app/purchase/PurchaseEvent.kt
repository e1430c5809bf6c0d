package app.purchase

/** Navigation events of the purchase screen. */
sealed interface PurchaseEvent {
    data object Close : PurchaseEvent
}
