package app.entitlements

/** The active-subscription source under the name this package's files use. */
typealias ActiveSubscriptionSource = billing.domain.ActiveSubscriptionSource
