package app.domain.sheet

/** The active-subscription source under the name this package's files use. */
typealias ActiveSubscriptionSource = billing.domain.ActiveSubscriptionSource
