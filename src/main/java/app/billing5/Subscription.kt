package app.billing5

import app.billing.flow.BillingViewModel

/**
 * SettingsChild variant wrapping a BillingViewModel, with equality decided by that component.
 */
data class Subscription(val component: BillingViewModel) : SettingsChild()
