package playclient

/** The Google Play billing client: the purchases source and its implementation over BillingClient. */
typealias PlayBillingClient = app.billing4.SubscriptionRepository
typealias PlayBillingClientImpl = app.billing4.SubscriptionManager
