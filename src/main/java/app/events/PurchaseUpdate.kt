package app.events

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** What Google Play reported to the purchases-updated listener. */
data class PurchaseUpdate(val billingResult: BillingResult, val purchases: List<Purchase>)
