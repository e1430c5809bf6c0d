/*
 * Holds one decoded purchased-product record with dates kept as strings.
 */
package com.mivetix.billing.yookassa.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class PurchasedProductResponse(
    val createdAt: String,
    val functions: List<String>,
    val orderType: String,
    val organization: String,
    val organizationId: Int,
    val seconds: Int,
    val subscription: String,
    val subscriptionTypeId: Int,
    val title: String,
    val validThrough: String
)
