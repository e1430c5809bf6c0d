/*
 * Three flags stating which billing capabilities apply to this configuration.
 */
package app.billing3

data class BillingConfig(
    val subscriptionControlSupported: Boolean,
    val hasExternalControlPage: Boolean,
    val needAuthorization: Boolean
)
