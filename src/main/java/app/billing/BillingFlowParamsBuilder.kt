package app.billing

import com.android.billingclient.api.BillingFlowParams

/** Play Billing's purchase-flow parameter builder and product entry under the names the lambda group uses. */
typealias BillingFlowParamsBuilder = BillingFlowParams.Builder

typealias ProductParams = BillingFlowParams.ProductDetailsParams
