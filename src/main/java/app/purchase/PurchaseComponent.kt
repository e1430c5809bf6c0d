package app.purchase

/** The purchase screen, closed through its [host]'s navigation. */
interface PurchaseComponent {
    val host: PurchaseHost
}
