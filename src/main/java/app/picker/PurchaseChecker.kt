package app.picker

/** The premium check under the name this package's files use. */
typealias PurchaseChecker = app.purchase.PurchaseChecker
