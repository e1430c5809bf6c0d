/*
 * Serializable reply pairing an order id with its payment form URL.
 */
package com.mivetix.billing.yookassa.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PaymentUrlResponse(
    val orderId: String,
    val formUrl: String
)
