package app.billing.model

/** The subscription screen's loading state (app.billing5's LoadingState) under its screen name. */
typealias BillingLoadingState = app.billing5.LoadingState
