/*
 * Billing action variant whose only payload is a URL string.
 */
package app.billing3

data class RedirectToWeb(val url: String) : BillingAction()
