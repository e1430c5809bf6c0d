package app.purchase

/** Buying a plan in the Play Store: the Play purchase over the store client. */
typealias PurchaseService = subscription.PlayPurchaseResolver
