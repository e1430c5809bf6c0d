package billing.domain

/** The premium check under the name this package's files use. */
typealias PurchaseChecker = app.purchase.PurchaseChecker
