package yookassapayments

/** The web-payment subscription holder (active subscription, payment URL, cancel) and its actions. */
typealias YookassaPaymentProcessor = subscription2.SubscriptionActions
internal typealias YookassaPaymentProcessorImpl = subscription2.SubscriptionRepository
