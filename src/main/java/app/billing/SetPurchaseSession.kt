package app.billing

/** The paywall closed; [purchased] is true when it ended in a successful purchase. */
data class SetPurchaseSession(val purchased: Boolean) : PreviewContent()
