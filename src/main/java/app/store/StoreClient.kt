package app.store

/** The Play Store's billing client. */
typealias StoreClient = app.billing4.SubscriptionManager
