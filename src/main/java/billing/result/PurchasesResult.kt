package billing.result

import billing.result.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Result of a purchases query.
 *
 * @param billingResult           the billing result of the query
 * @param purchasesList           the list of purchases
 */
data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>
)
