package billing.result

// Play Billing's result and product classes, under the names this package's files import.
typealias BillingResult = com.android.billingclient.api.BillingResult
typealias ProductDetails = com.android.billingclient.api.ProductDetails
