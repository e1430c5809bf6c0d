package app.subscriptions.data

/** The active-subscription source under the name this package's files use. */
typealias ActiveSubscriptionSource = billing.domain.ActiveSubscriptionSource
