package app.subscriptions.data

/** The plans of the billing backend in use, under the name the sheet's factory uses. */
typealias SubscriptionRepository = app.domain.sheet.BillingRepository

/** The purchase resolver under the name the sheet's factory uses. */
typealias PurchaseResolver = app.domain.sheet.PurchaseResolver

/** The billing configuration under the name the sheet's factory uses. */
typealias BillingConfigProvider = app.domain.sheet.BillingConfigProvider
